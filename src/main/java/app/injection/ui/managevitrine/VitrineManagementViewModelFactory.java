package app.injection.ui.managevitrine;

import com.aldelia.injustcpss.ui.managevitrine.VitrineManagementViewModel;

import repository.AlternateRepository;

import h.n.a.b;
import h.q.x;
import h.q.z;

import m.a.a;

/**
 * Builds a VitrineManagementViewModel from an AlternateRepository.
 */
public final class VitrineManagementViewModelFactory implements b {
    public final a<AlternateRepository> repositoryProvider;

    public VitrineManagementViewModelFactory(a<AlternateRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public z a(x handle) {
        return new VitrineManagementViewModel(repositoryProvider.get());
    }
}
