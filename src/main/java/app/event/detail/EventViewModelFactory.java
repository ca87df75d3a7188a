package app.event.detail;

import com.aldelia.injustcpss.ui.event.EventViewModel;

import h.n.a.b;
import h.q.x;
import h.q.z;

import repository.ClientHolder;
import repository.FavoriteRepository;
import repository.SearchHolder;

import m.a.a;

public final class EventViewModelFactory implements b {

    public final a<ClientHolder> favoriteRepositoryProvider;
    public final a<FavoriteRepository> eventRepositoryProvider;
    public final a<SearchHolder> userRepositoryProvider;


    public EventViewModelFactory(a<ClientHolder> favoriteRepositoryProvider, a<FavoriteRepository> eventRepositoryProvider, a<SearchHolder> userRepositoryProvider) {
        this.eventRepositoryProvider = eventRepositoryProvider;
        this.favoriteRepositoryProvider = favoriteRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public z a(x handle) {
        return new EventViewModel(favoriteRepositoryProvider.get(), eventRepositoryProvider.get(), userRepositoryProvider.get());
    }
}
