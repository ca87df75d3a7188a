/*
 * Loads event pages through eventRepository.api.getEvents on the io scheduler, turns each into
 * MetaData cards inside map, and publishes them on the main thread. cursor links the pages:
 * toCards sets it to the last event's start date, and the next loadMore sends it, starting from
 * null for the first page. Favourite changes go through favoriteRepository and republish the same
 * card.
 */
package com.aldelia.injustcpss.ui.upcomingevents;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.data.requests.FavoriteRequest;

import java.util.ArrayList;

import app.data.response.EventsPageResponse;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.ClientHolder;
import repository.FavoriteRepository;

/**
 * Upcoming events in pages: each page starts after the last event's start date. events carries
 * each page (null or empty at the end); favorite an event card after its favourite state changed.
 */
public class UpcomingEventsViewModel extends ViewModel {

    public ClientHolder eventRepository;
    public FavoriteRepository favoriteRepository;

    public MutableLiveData<ArrayList> events = new MutableLiveData<>();
    public MutableLiveData<MetaData> favorite = new MutableLiveData<>();
    public String cursor = null;

    public UpcomingEventsViewModel(ClientHolder eventRepository, FavoriteRepository favoriteRepository) {
        this.eventRepository = eventRepository;
        this.favoriteRepository = favoriteRepository;
    }

    /**
     * A failed request publishes null, while a page without an "OK" status or without results
     * publishes an empty list; the returned Disposable is not kept.
     */
    public void loadMore() {
        eventRepository.api.getEvents(cursor).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).map(this::toCards).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(page -> events.setValue(page), error -> events.setValue(null));
    }

    /**
     * Runs on the io thread inside map. Each event is wrapped in a new MetaData(5) card, and
     * cursor ends at the last event's startDate, e.g. a page of three events leaves it at the
     * third one's date. An empty or failed page leaves cursor unchanged, so the next loadMore asks
     * for the same page again.
     */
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
        // The event id is sent as a string with the kind "event"; card.event must not be null
        // here.
        FavoriteRequest request = new FavoriteRequest("event", String.valueOf(card.event.id));
        (value ? favoriteRepository.addFavorite(request) : favoriteRepository.removeFavorite(request))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only an "OK" answer changes isFavorite; any other answer and any error still
                    // republish the card, so the list redraws with its unchanged state.
                    if ("OK".equals(response.status)) {
                        card.event.isFavorite = value;
                    }
                    favorite.setValue(card);
                }, error -> favorite.setValue(card));
    }
}
