/*
 * Click listener that toggles the shown mall's favorite state on the server. Once a mall is
 * loaded, it shows the loading dialog and builds a FavoriteRequest of type mall with the mall id
 * as text. It calls removeFavorite when isFavorite is set and addFavorite otherwise. Each branch
 * maps the response through its own class and reports success or error to the matching
 * TorvoVexViewModel callback.
 */
package app.torvovex.status;

import android.view.View;

import com.aldelia.injustcpss.data.entities.Mall;
import com.aldelia.injustcpss.data.requests.FavoriteRequest;
import com.aldelia.injustcpss.ui.torvovex.TorvoVexActivity;
import com.aldelia.injustcpss.ui.torvovex.TorvoVexViewModel;

import repository.FavoriteRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class FavoriteClickListener implements View.OnClickListener {
    public final TorvoVexActivity activity;

    public FavoriteClickListener(TorvoVexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.mall != null) {
            if (activity.loadingDialog != null)
                activity.loadingDialog.show();

            Mall mall = activity.mall;
            if (mall.isFavorite) {
                TorvoVexViewModel viewModel = activity.viewModel;
                String id = String.valueOf(mall.id);
                FavoriteRepository repository = viewModel.favoriteRepository;
                FavoriteRequest request = new FavoriteRequest("mall", id);
                // subscribeOn places the request and the map step on the IO scheduler, and
                // observeOn moves only the final success or error callback to the main thread,
                // where view-model updates reach the UI.
                repository.removeFavorite(request)
                        .subscribeOn(Schedulers.io())
                        .map(new TorvoVexStatusChecker(viewModel))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> viewModel.onRemoveFavoriteSuccess((Boolean) result), error -> viewModel.onRemoveFavoriteError((Throwable) error));
            } else {
                TorvoVexViewModel viewModel = activity.viewModel;
                String id = String.valueOf(mall.id);
                FavoriteRepository repository = viewModel.favoriteRepository;
                FavoriteRequest request = new FavoriteRequest("mall", id);
                repository.addFavorite(request)
                        .subscribeOn(Schedulers.io())
                        .map(new TorvoVexStatusMapper(viewModel))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> viewModel.onAddFavoriteSuccess((Boolean) result), error -> viewModel.onAddFavoriteError((Throwable) error));
            }
        }
    }
}
