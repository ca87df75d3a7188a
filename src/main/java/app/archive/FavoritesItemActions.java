/*
 * Card callbacks for the favorites list that turn taps on a MetaData item into navigation, sharing
 * or favorite updates through the owning FavoritesFragment. Item and add taps build an Intent,
 * start an activity and then close the fragment's menu. Like taps send an add or remove request
 * through the fragment's view model repository and report the mapped result back to that view
 * model on the main thread. More taps are handed to a static method on the fragment.
 */
package app.archive;

import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.injustcpss.data.entities.Location;
import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.data.requests.FavoriteRequest;
import com.aldelia.injustcpss.ui.archive.FavoritesFragment;
import com.aldelia.injustcpss.ui.archive.FavoritesViewModel;
import com.aldelia.injustcpss.ui.torvovex.TorvoVexActivity;
import com.aldelia.injustcpss.ui.event.EventActivity;
import com.aldelia.injustcpss.ui.navigation.NavigationActivity;
import com.aldelia.injustcpss.ui.news.NewsActivity;
import com.aldelia.injustcpss.ui.product.ProductActivity;
import com.aldelia.injustcpss.ui.smallspace.SmallSpaceActivity;

import app.event.model.Event;
import app.feed.cards.CardAdapter;
import app.util.ImageLoader;

import java.io.Serializable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class FavoritesItemActions implements CardAdapter.CardListener {
    public final FavoritesFragment fragment;

    public FavoritesItemActions(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMoreClick(MetaData metaData) {
        FavoritesFragment.forwardFavoriteItem(fragment, metaData);
    }

    @Override
    public void onShareClick(MetaData metaData) {
        // Only events are shared; other item types and null data do nothing.
        if (metaData != null && metaData.event != null)
            ImageLoader.shareEvent(fragment.getActivity(), metaData.event);
    }

    @Override
    public void onItemClick(MetaData metaData) {
        Intent intent;
        String extra;
        Serializable item;

        // metaData must be non-null. The type picks the extra key, payload and target screen: 0
        // mall, 1 shop, 2 product, 4 news, 5 event; any other type, such as 3, returns without
        // navigating or closing the menu.
        switch (metaData.type) {
            case 0:
                extra = "torvoVex";
                item = metaData.mall;
                intent = new Intent(fragment.getContext(), TorvoVexActivity.class);
                break;
            case 1:
                extra = "smallSpace";
                item = metaData.shop;
                intent = new Intent(fragment.getContext(), SmallSpaceActivity.class);
                break;
            case 2:
                extra = "product";
                item = metaData.product;
                intent = new Intent(fragment.getContext(), ProductActivity.class);
                break;
            case 4:
                extra = "news";
                item = metaData.news;
                intent = new Intent(fragment.getContext(), NewsActivity.class);
                break;
            case 5:
                extra = "event";
                item = metaData.event;
                intent = new Intent(fragment.getContext(), EventActivity.class);
                break;
            default:
                return;
        }

        intent.putExtra(extra, item);
        fragment.startActivity(intent);
        fragment.dismissMenu();
    }

    @Override
    public void onLikeClick(MetaData metaData, boolean like) {
        // The loading dialog is shown only if the fragment has created one.
        if (fragment.loadingDialog != null)
            fragment.loadingDialog.show();

        // like picks addFavorite or removeFavorite; the call runs on the io scheduler,
        // FavoriteResultMapper turns the response into true only for status OK, and the view
        // model's onFavoriteUpdated or onFavoriteError then runs on the main thread.
        FavoritesViewModel viewModel = fragment.viewModel;
        FavoriteRequest request = null;

        // Only news and events can be sent as favorite requests
        if (metaData != null) {
            // Ids are sent as strings under the type name, so a news item with id 42 becomes
            // FavoriteRequest("news", "42"); any other type, or null data, leaves the request
            // null.
            if (metaData.type == 4)
                request = new FavoriteRequest("news", String.valueOf(metaData.news.id));
            else if (metaData.type == 5)
                request = new FavoriteRequest("event", String.valueOf(metaData.event.id));
        }

        (like ? viewModel.repository.addFavorite(request) : viewModel.repository.removeFavorite(request)).subscribeOn(Schedulers.io()).map(new FavoriteResultMapper(viewModel)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> viewModel.onFavoriteUpdated(metaData, (Boolean) result), error -> viewModel.onFavoriteError(error));
    }

    @Override
    public void onAddClick(MetaData metaData) {
        try {
            // Only event items can be navigated to; anything else is ignored.
            if (metaData == null || metaData.type != 5)
                return;

            Event event = metaData.event;

            // An event with no locations has no destination, so the tap does nothing.
            if (event == null || event.locations == null || event.locations.size() == 0)
                return;

            // Navigate to the first location of the event
            LatLng latLng = new LatLng((Double) event.locations.get(0).latitude, (Double) event.locations.get(0).longitude);
            Location dest = new Location();

            // Floor is copied as text only when present; otherwise dest.floor is left as the new
            // Location holds it.
            if (event.locations.get(0).floor != null)
                dest.floor = String.valueOf(event.locations.get(0).floor);

            // The coordinates are stored both as the LatLng and as separate latitude and longitude
            // fields.
            dest.latLng = latLng;
            dest.latitude = latLng.latitude;
            dest.longitude = latLng.longitude;
            dest.name = event.locations.get(0).name;

            Intent intent = new Intent(fragment.getContext(), NavigationActivity.class);
            intent.putExtra("destinationLocation", dest);

            fragment.startActivity(intent);
            fragment.dismissMenu();
        } catch (Exception e) {
            // Any failure, such as a null coordinate failing to unbox for the LatLng, is only
            // logged, so the tap silently does nothing.
            e.printStackTrace();
        }
    }
}
