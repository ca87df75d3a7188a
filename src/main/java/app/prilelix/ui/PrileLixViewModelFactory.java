/*
 * Builds PrileLixViewModel instances for the assisted view model factory mechanism, supplying an
 * AlternateRepository from the injected provider.
 */
package app.prilelix.ui;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.aldelia.injustcpss.ui.prilelix.PrileLixViewModel;

import repository.AlternateRepository;

import javax.inject.Provider;

public final class PrileLixViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<AlternateRepository> modelProvider;

    public PrileLixViewModelFactory(Provider<AlternateRepository> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle aClass) {
        // The SavedStateHandle is ignored. The repository is fetched from the provider on each
        // create call rather than held by the factory.
        return new PrileLixViewModel(modelProvider.get());
    }
}
