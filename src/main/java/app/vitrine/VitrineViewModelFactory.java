/*
 * Hilt assisted factory that builds the VitrineViewModel.
 */
package app.vitrine;

import com.aldelia.injustcpss.ui.vitrine.VitrineViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import repository.AlternateRepository;

/**
 * Builds a VitrineViewModel from an AlternateRepository. The SavedStateHandle is
 * ignored.
 */
public final class VitrineViewModelFactory implements ViewModelAssistedFactory {
    /**
     * Supplies the AlternateRepository handed to each new ViewModel; get is called once per create
     * call.
     */
    public final Provider<AlternateRepository> apiServiceProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new VitrineViewModel(apiServiceProvider.get());
    }

    public VitrineViewModelFactory(Provider<AlternateRepository> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }
}
