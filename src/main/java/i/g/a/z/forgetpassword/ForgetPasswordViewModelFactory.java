/*
 * Builds ForgetPasswordViewModel instances for Hilt's assisted ViewModel factory. Each create call
 * asks the provider for a SearchHolder, and the SavedStateHandle argument is not passed to the
 * view model.
 */
package i.g.a.z.forgetpassword;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.aldelia.injustcpss.ui.forgetpassword.ForgetPasswordViewModel;

import repository.SearchHolder;

import javax.inject.Provider;

public final class ForgetPasswordViewModelFactory implements ViewModelAssistedFactory {
    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new ForgetPasswordViewModel(
                serviceProvider.get()
        );
    }

    public ForgetPasswordViewModelFactory(
            Provider<SearchHolder> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public final Provider<SearchHolder> serviceProvider;
}
