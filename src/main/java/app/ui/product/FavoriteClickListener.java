/*
 * Toggles the current product's favorite state on the server when the favorite control is clicked.
 * The loading dialog is shown first. The add or remove call runs on the io scheduler, and its
 * StatusResponse is mapped to a Boolean. The result or error is then delivered on the main thread
 * to the matching view model callback.
 */
package app.ui.product;

import android.view.View;

import repository.FavoriteRepository;
import com.aldelia.injustcpss.data.requests.FavoriteRequest;
import com.aldelia.injustcpss.ui.product.ProductFragment;
import com.aldelia.injustcpss.ui.product.ProductViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class FavoriteClickListener implements View.OnClickListener {
    public final ProductFragment fragment;

    public FavoriteClickListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Clicks before a product has loaded are ignored, since the request needs the product's
        // id.
        if (fragment.product != null) {
            if (fragment.loadingDialog != null) {
                fragment.loadingDialog.show();
            }

            // Toggle the favorite state on the server and hand the result to the view model
            if (fragment.product.isFavorite) {
                ProductViewModel viewModel = fragment.viewModel;
                String productId = String.valueOf(fragment.product.id);
                FavoriteRepository repository = viewModel.favoriteRepository;
                FavoriteRequest request = new FavoriteRequest("product", productId);
                // A product already marked as favorite is removed. The mapper yields true for an
                // "OK" status and null otherwise, and RxJava turns the null into an error for
                // onUnfavoriteFailed.
                repository.removeFavorite(request).subscribeOn(Schedulers.io()).map(new FavoriteResultMapper(viewModel)).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> viewModel.onUnfavorited((Boolean) result), error -> viewModel.onUnfavoriteFailed((Throwable) error));
            } else {
                ProductViewModel viewModel = fragment.viewModel;
                String productId = String.valueOf(fragment.product.id);
                FavoriteRepository repository = viewModel.favoriteRepository;
                FavoriteRequest request = new FavoriteRequest("product", productId);
                // Adding uses the same pipeline. The request names the target kind "product" and
                // sends the numeric id as a String, so id 17 is sent as "17".
                repository.addFavorite(request).subscribeOn(Schedulers.io()).map(new UnfavoriteResultMapper(viewModel)).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> viewModel.onFavorited((Boolean) result), error -> viewModel.onFavoriteFailed((Throwable) error));
            }
        }
    }
}
