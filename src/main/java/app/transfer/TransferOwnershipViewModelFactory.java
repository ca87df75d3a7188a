/*
 * Hilt assisted factory that builds a TransferringOwnershipViewModel around a SearchHolder from
 * the injected provider; the SavedStateHandle argument is not used.
 */
package app.transfer;

import com.aldelia.injustcpss.ui.transferringownership.TransferringOwnershipViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import repository.SearchHolder;

public final class TransferOwnershipViewModelFactory implements ViewModelAssistedFactory {
    /**
     * get is called on each create call rather than at construction, so the factory itself holds
     * no SearchHolder.
     */
    public final Provider<SearchHolder> apiServiceProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new TransferringOwnershipViewModel(this.apiServiceProvider.get());
    }

    public TransferOwnershipViewModelFactory(Provider<SearchHolder> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }
}
