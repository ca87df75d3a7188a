package com.aldelia.injustcpss.ui.event;

import app.event.detail.OkResponseMapper;
import app.event.model.Event;
import app.result.Outcome;
import app.result.Resource;
import h.q.r_2;
import h.q.z;
import repository.ClientHolder;
import repository.FavoriteRepository;
import repository.SearchHolder;

/**
 * The event screen's model: loads the event by id and toggles its favourite state. event carries
 * the loaded event; favorite the event after a favourite change; result a failed action.
 */
public class EventViewModel extends z {

    public ClientHolder eventRepository;
    public FavoriteRepository favoriteRepository;
    public SearchHolder userRepository;

    public r_2<Event> event = new r_2<>();
    public r_2<Event> favorite = new r_2<>();
    public r_2<Resource> result = new r_2<>();

    public Event current;

    public EventViewModel(ClientHolder eventRepository, FavoriteRepository favoriteRepository, SearchHolder userRepository) {
        this.eventRepository = eventRepository;
        this.favoriteRepository = favoriteRepository;
        this.userRepository = userRepository;
    }

    public void loadEvent(String id) {
        eventRepository.api.getEvent(id).f(l.a.a.g.a.a_5).a(new OkResponseMapper(this)).b(l.a.a.a.a.a.b())
                .c(value -> {
                    current = (Event) value;
                    event.h(current);
                }, error -> result.h(Outcome.FAILURE));
    }

    public void onFavoriteAdded(Boolean ok) {
        setFavorite(true);
    }

    public void onFavoriteRemoved(Boolean ok) {
        setFavorite(false);
    }

    public void onFavoriteAddError(Throwable error) {
        result.h(Outcome.FAILURE);
    }

    public void onFavoriteRemoveError(Throwable error) {
        result.h(Outcome.FAILURE);
    }

    private void setFavorite(boolean value) {
        if (current != null) {
            current.isFavorite = value;
            favorite.h(current);
        }
    }
}
