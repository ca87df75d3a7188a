/*
 * Hilt assisted factory that builds the SoldeNo screen's ViewModel.
 */
package app.soldeno;

import com.aldelia.injustcpss.ui.managespaces.SoldeNoViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import repository.SearchHolder;

/**
 * Builds a SoldeNoViewModel from the provided SearchHolder. The SavedStateHandle is ignored.
 */
public final class SoldeNoViewModelFactory implements ViewModelAssistedFactory {
    /**
     * get is called once per create call, so each ViewModel receives whatever SearchHolder the
     * provider hands out at that moment.
     */
    public final Provider<SearchHolder> apiServiceProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new SoldeNoViewModel(this.apiServiceProvider.get());
    }

    public SoldeNoViewModelFactory(Provider<SearchHolder> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }
}
