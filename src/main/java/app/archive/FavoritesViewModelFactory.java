package app.archive;

import com.aldelia.injustcpss.ui.archive.FavoritesViewModel;

import h.n.a.b;
import h.q.x;
import h.q.z;

import repository.FavoriteRepository;

import m.a.a;

final public class FavoritesViewModelFactory implements b {
    public final a<FavoriteRepository> repositoryProvider;

    public FavoritesViewModelFactory(a<FavoriteRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public z a(x extras) {
        // The repository is taken from the provider when each view model is built, not when the
        // factory is built.
        return new FavoritesViewModel(repositoryProvider.get());
    }
}
