/*
 * Factory whose method a creates a TorvoVexViewModel from a ProxyRepository, a FavoriteRepository
 * and a SearchHolder. It calls get on each provider every time, so each new view model receives
 * whatever instances the providers return at that moment.
 */
package app.torvovex.status;

import com.aldelia.injustcpss.ui.torvovex.TorvoVexViewModel;

import h.n.a.b;

import repository.FavoriteRepository;
import repository.ProxyRepository;
import repository.SearchHolder;

import javax.inject.Provider;

/**
 * Creates TorvoVexViewModel with the repositories taken from their providers at creation time.
 */
public final class TorvoVexViewModelFactory implements b {
    /**
     * Supplies the ProxyRepository passed as the first constructor argument.
     */
    public final Provider<ProxyRepository> mallRepositoryProvider;
    public final Provider<FavoriteRepository> favoriteRepositoryProvider;
    /**
     * Supplies the SearchHolder passed as the third and last constructor argument.
     */
    public final Provider<SearchHolder> followRepositoryProvider;


    /**
     * Providers are only stored here; none is queried until method a runs.
     */
    public TorvoVexViewModelFactory(Provider<ProxyRepository> mallRepositoryProvider, Provider<FavoriteRepository> favoriteRepositoryProvider, Provider<SearchHolder> followRepositoryProvider) {
        this.mallRepositoryProvider = mallRepositoryProvider;
        this.favoriteRepositoryProvider = favoriteRepositoryProvider;
        this.followRepositoryProvider = followRepositoryProvider;
    }

    @Override
    public androidx.lifecycle.ViewModel a(h.q.x handle) {
        // The argument order must match the TorvoVexViewModel constructor: ProxyRepository,
        // FavoriteRepository, then SearchHolder.
        return new TorvoVexViewModel(this.mallRepositoryProvider.get(), this.favoriteRepositoryProvider.get(), this.followRepositoryProvider.get());
    }
}
