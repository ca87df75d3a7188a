/*
 * Toggles the favorite state of the event held by the activity. A click while no event is stored
 * does nothing. Otherwise it shows progress and sends a remove or an add request, chosen by the
 * event's current flag. The request runs on the RxJava io scheduler, and its response is mapped by
 * OkSuccessMapper or OkBooleanMapper built with the view model. The result or error is then
 * delivered to the matching view model callback on the Android main thread.
 */
package app.event.detail;

import android.view.View;

import com.aldelia.injustcpss.data.requests.FavoriteRequest;
import com.aldelia.injustcpss.ui.event.EventActivity;
import com.aldelia.injustcpss.ui.event.EventViewModel;

import app.event.model.Event;
import repository.FavoriteRepository;

public class FavoriteClickListener implements View.OnClickListener {

    public final EventActivity activity;

    public FavoriteClickListener(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventActivity activity = this.activity;
        if (activity.event != null) {
            activity.showProgress();
            Event event = activity.event;

            // The branch uses the flag on the stored activity.event, not the like icon's tag.
            if (event.isFavorite) {
                EventViewModel viewModel = activity.viewModel;
                // Both branches send type "event" and the id as text, so an id of 42 becomes "42".
                String id = String.valueOf(event.id);
                FavoriteRepository favoriteRepository = viewModel.favoriteRepository;
                FavoriteRequest request = new FavoriteRequest("event", id);
                favoriteRepository.removeFavorite(request).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).map(new OkSuccessMapper(viewModel)).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(result -> viewModel.onFavoriteRemoved((Boolean) result), error -> viewModel.onFavoriteRemoveError((Throwable) error));
            } else {
                EventViewModel viewModel = activity.viewModel;
                String id = String.valueOf(event.id);
                FavoriteRepository favoriteRepository = viewModel.favoriteRepository;
                FavoriteRequest request = new FavoriteRequest("event", id);
                favoriteRepository.addFavorite(request).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).map(new OkBooleanMapper(viewModel)).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(result -> viewModel.onFavoriteAdded((Boolean) result), error -> viewModel.onFavoriteAddError((Throwable) error));
            }
        }
    }

}
