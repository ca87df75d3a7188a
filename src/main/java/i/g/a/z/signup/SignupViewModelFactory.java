/*
 * Builds SignupViewModel instances for Hilt's assisted ViewModel factory. Each create call asks
 * the providers for a UserHolder and a LoginPreferences and passes them in that order. The
 * SavedStateHandle argument is not used, so the view model gets no saved state from it.
 */
package i.g.a.z.signup;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.aldelia.injustcpss.ui.signup.SignupViewModel;

import repository.UserHolder;
import app.session.LoginPreferences;

import javax.inject.Provider;

public final class SignupViewModelFactory implements ViewModelAssistedFactory {
    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new SignupViewModel(
                repositoryProvider.get(),
                localStorageProvider.get()
        );
    }

    public SignupViewModelFactory(
            Provider<UserHolder> repositoryProvider,
            Provider<LoginPreferences> localStorageProvider) {
        this.repositoryProvider = repositoryProvider;
        this.localStorageProvider = localStorageProvider;
    }

    public final Provider<UserHolder> repositoryProvider;
    public final Provider<LoginPreferences> localStorageProvider;
}
