/*
 * Loads one event by id and keeps it in current. Favourite changes are applied to current, and the
 * same object is then posted to favorite. All three LiveData values are set with setValue, so
 * these callbacks must run on the main thread. The loadEvent chain makes sure of that by switching
 * to the main thread for its own results.
 */
package com.aldelia.injustcpss.ui.event;

import app.event.detail.OkResponseMapper;
import app.event.model.Event;
import app.result.Outcome;
import app.result.Resource;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.ClientHolder;
import repository.FavoriteRepository;
import repository.SearchHolder;

/**
 * The event screen's model: loads the event by id and toggles its favourite state. event carries
 * the loaded event; favorite the event after a favourite change; result a failed action.
 */
public class EventViewModel extends ViewModel {

    public ClientHolder eventRepository;
    public FavoriteRepository favoriteRepository;
    public SearchHolder userRepository;

    public MutableLiveData<Event> event = new MutableLiveData<>();
    public MutableLiveData<Event> favorite = new MutableLiveData<>();
    public MutableLiveData<Resource> result = new MutableLiveData<>();

    /**
     * The event most recently loaded by loadEvent. It is null until the first load succeeds.
     */
    public Event current;

    public EventViewModel(ClientHolder eventRepository, FavoriteRepository favoriteRepository, SearchHolder userRepository) {
        this.eventRepository = eventRepository;
        this.favoriteRepository = favoriteRepository;
        this.userRepository = userRepository;
    }

    public void loadEvent(String id) {
        // The fetch and the OkResponseMapper step run on the io scheduler; results come back on
        // the main thread. A success sets current before posting it to event, and any error posts
        // FAILURE to result.
        eventRepository.api.getEvent(id).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).map(new OkResponseMapper(this)).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    current = (Event) value;
                    event.setValue(current);
                }, error -> result.setValue(Outcome.FAILURE));
    }

    /**
     * The Boolean is not read; calling this method alone means the event is now a favourite.
     */
    public void onFavoriteAdded(Boolean ok) {
        setFavorite(true);
    }

    public void onFavoriteRemoved(Boolean ok) {
        setFavorite(false);
    }

    public void onFavoriteAddError(Throwable error) {
        result.setValue(Outcome.FAILURE);
    }

    public void onFavoriteRemoveError(Throwable error) {
        result.setValue(Outcome.FAILURE);
    }

    /**
     * Before the first event has loaded this does nothing. Afterwards it changes current in place,
     * and event's LiveData holds that same object.
     */
    private void setFavorite(boolean value) {
        if (current != null) {
            current.isFavorite = value;
            favorite.setValue(current);
        }
    }
}
