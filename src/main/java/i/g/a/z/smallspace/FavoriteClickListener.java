/*
 * Toggles the shown shop's favorite state. After showing the loading dialog it sends a remove
 * request if the shop is already a favorite, or an add request otherwise, both built as
 * FavoriteRequest("shop", id). Each request runs on the IO scheduler, and its StatusResponse is
 * mapped to a Boolean. The view model's success or failure callback then runs on the main thread;
 * this listener itself never hides the dialog.
 */
package i.g.a.z.smallspace;

import android.view.View;

import repository.FavoriteRepository;
import com.aldelia.injustcpss.data.requests.FavoriteRequest;
import com.aldelia.injustcpss.ui.smallspace.SmallSpaceActivity;
import com.aldelia.injustcpss.ui.smallspace.SmallSpaceViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class FavoriteClickListener implements View.OnClickListener{

    public final SmallSpaceActivity activity;

    public FavoriteClickListener(SmallSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no shop loaded the click does nothing at all, not even showing the dialog.
        if (activity.shop != null) {
            if (activity.loadingDialog != null)
                activity.loadingDialog.show();
            if (activity.shop.isFavorite) {
                final SmallSpaceViewModel viewModel = activity.viewModel;
                final String shopId = String.valueOf(activity.shop.id);
                final FavoriteRepository repository = viewModel.favoriteRepository;
                final FavoriteRequest request = new FavoriteRequest("shop", shopId);
                // A non-OK status makes the mapper return null, which RxJava 3 rejects in map, so
                // that case ends in onFavoriteRemoveFailed rather than onFavoriteRemoved.
                repository.removeFavorite(request).subscribeOn(Schedulers.io()).map(new UnfavoriteResultMapper(viewModel)).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> viewModel.onFavoriteRemoved((Boolean) result), error -> viewModel.onFavoriteRemoveFailed((Throwable) error));
            } else {
                final SmallSpaceViewModel viewModel = activity.viewModel;
                final String shopId = String.valueOf(activity.shop.id);
                final FavoriteRepository repository = viewModel.favoriteRepository;
                final FavoriteRequest request = new FavoriteRequest("shop", shopId);
                repository.addFavorite(request).subscribeOn(Schedulers.io()).map(new FavoriteResultMapper(viewModel)).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> viewModel.onFavoriteAdded((Boolean) result), error -> viewModel.onFavoriteAddFailed((Throwable) error));
            }
        }
    }
}
