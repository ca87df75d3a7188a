/*
 * Builds a NavigationViewModel around a FavoriteHolder obtained from the provider. The class
 * argument to a is ignored, so every call yields a NavigationViewModel, and each call asks the
 * provider for its holder again.
 */
package app.navigation.listeners;

import com.aldelia.injustcpss.ui.navigation.NavigationViewModel;

import h.n.a.b;

import javax.inject.Provider;

import repository.FavoriteHolder;

public final class NavigationViewModelFactory implements b {
    public final Provider<FavoriteHolder> repositoryProvider;
    public NavigationViewModelFactory(Provider<FavoriteHolder> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
    @Override
    public androidx.lifecycle.ViewModel a(h.q.x cls) {
        FavoriteHolder repository = repositoryProvider.get();
        return new NavigationViewModel(repository);
    }
}
