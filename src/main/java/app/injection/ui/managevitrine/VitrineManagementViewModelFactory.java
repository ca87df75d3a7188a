/*
 * Creates VitrineManagementViewModel instances for the interface b. Each call to a asks the
 * provider for an AlternateRepository and passes it to a new view model.
 */
package app.injection.ui.managevitrine;

import com.aldelia.injustcpss.ui.managevitrine.VitrineManagementViewModel;

import repository.AlternateRepository;

import h.n.a.b;
import h.q.x;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

/**
 * Builds a VitrineManagementViewModel from an AlternateRepository.
 */
public final class VitrineManagementViewModelFactory implements b {
    /**
     * Read only in a, not when this factory is built.
     */
    public final Provider<AlternateRepository> repositoryProvider;

    public VitrineManagementViewModelFactory(Provider<AlternateRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ViewModel a(x handle) {
        // The x argument is not used, and get is called again for each view model made.
        return new VitrineManagementViewModel(repositoryProvider.get());
    }
}
