/*
 * Builds an EventViewModel from three injected providers. Each call to a pulls a new get() from
 * every provider and passes the results in the order ClientHolder, FavoriteRepository,
 * SearchHolder.
 */
package app.event.detail;

import com.aldelia.injustcpss.ui.event.EventViewModel;

import h.n.a.b;
import h.q.x;
import androidx.lifecycle.ViewModel;

import repository.ClientHolder;
import repository.FavoriteRepository;
import repository.SearchHolder;

import javax.inject.Provider;

public final class EventViewModelFactory implements b {

    public final Provider<ClientHolder> favoriteRepositoryProvider;
    public final Provider<FavoriteRepository> eventRepositoryProvider;
    public final Provider<SearchHolder> userRepositoryProvider;


    public EventViewModelFactory(Provider<ClientHolder> favoriteRepositoryProvider, Provider<FavoriteRepository> eventRepositoryProvider, Provider<SearchHolder> userRepositoryProvider) {
        this.eventRepositoryProvider = eventRepositoryProvider;
        this.favoriteRepositoryProvider = favoriteRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * The x handle is unused; the ViewModel depends only on the providers.
     */
    @Override
    public ViewModel a(x handle) {
        return new EventViewModel(favoriteRepositoryProvider.get(), eventRepositoryProvider.get(), userRepositoryProvider.get());
    }
}
