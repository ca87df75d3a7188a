/*
 * Factory that builds a FavoritesViewModel, asking its provider for a FavoriteRepository each time
 * a is called.
 */
package app.archive;

import com.aldelia.injustcpss.ui.archive.FavoritesViewModel;

import h.n.a.b;
import h.q.x;
import androidx.lifecycle.ViewModel;

import repository.FavoriteRepository;

import javax.inject.Provider;

final public class FavoritesViewModelFactory implements b {
    public final Provider<FavoriteRepository> repositoryProvider;

    public FavoritesViewModelFactory(Provider<FavoriteRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ViewModel a(x extras) {
        return new FavoritesViewModel(repositoryProvider.get());
    }
}
