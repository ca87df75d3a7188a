/*
 * Creates a FavoritesViewModel on each call to a, passing the FavoriteRepository obtained from the
 * injected provider at that moment. The x argument goes unused.
 */
package app.favorites.factory;

import com.aldelia.injustcpss.ui.saved.FavoritesViewModel;

import h.n.a.b;
import h.q.x;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import repository.FavoriteRepository;

public final class FavoritesViewModelFactory implements b {
    public final Provider<FavoriteRepository> gatewayProvider;

    @Override
    public ViewModel a(x extras) {
        // Nothing is cached here: every call constructs a new view model.
        return new FavoritesViewModel(gatewayProvider.get());
    }

    public FavoritesViewModelFactory(Provider<FavoriteRepository> gatewayProvider) {
        this.gatewayProvider = gatewayProvider;
    }
}
