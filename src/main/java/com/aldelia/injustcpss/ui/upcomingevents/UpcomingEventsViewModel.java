package com.aldelia.injustcpss.ui.upcomingevents;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.data.requests.FavoriteRequest;

import java.util.ArrayList;

import app.data.response.EventsPageResponse;
import h.q.r_2;
import h.q.z;
import repository.ClientHolder;
import repository.FavoriteRepository;

/**
 * Upcoming events in pages: each page starts after the last event's start date. events carries
 * each page (null or empty at the end); favorite an event card after its favourite state changed.
 */
public class UpcomingEventsViewModel extends z {

    public ClientHolder eventRepository;
    public FavoriteRepository favoriteRepository;

    public r_2<ArrayList> events = new r_2<>();
    public r_2<MetaData> favorite = new r_2<>();
    public String cursor = null;

    public UpcomingEventsViewModel(ClientHolder eventRepository, FavoriteRepository favoriteRepository) {
        this.eventRepository = eventRepository;
        this.favoriteRepository = favoriteRepository;
    }

    public void loadMore() {
        eventRepository.api.getEvents(cursor).f(l.a.a.g.a.a_5).a(this::toCards).b(l.a.a.a.a.a.b())
                .c(page -> events.h(page), error -> events.h(null));
    }

    public ArrayList<MetaData> toCards(EventsPageResponse response) {
        ArrayList<MetaData> cards = new ArrayList<>();
        if (response != null && "OK".equals(response.status) && response.result != null) {
            for (int i = 0; i < response.result.size(); i++) {
                MetaData card = new MetaData(5);
                card.setEvent(response.result.get(i));
                cards.add(card);
                cursor = card.event.startDate;
            }
        }
        return cards;
    }

    /** Adds or removes the card's event as a favourite; the card is republished once saved. */
    public void setFavorite(MetaData card, boolean value) {
        FavoriteRequest request = new FavoriteRequest("event", String.valueOf(card.event.id));
        (value ? favoriteRepository.addFavorite(request) : favoriteRepository.removeFavorite(request))
                .f(l.a.a.g.a.a_5).b(l.a.a.a.a.a.b())
                .c(response -> {
                    if ("OK".equals(response.status)) {
                        card.event.isFavorite = value;
                    }
                    favorite.h(card);
                }, error -> favorite.h(card));
    }
}
