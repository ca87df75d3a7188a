/*
 * Wall item callbacks: openItem starts the news or event screen with the item's payload as an
 * extra, and setFavorite sends an add or remove favourite request through the fragment's view
 * model. Each request runs on the io scheduler. Its response is mapped by OkResponseMapper or
 * OkResponseMapperAlt, and the result reaches the view model on the main thread.
 */
package app.wall.ui;

import android.content.Intent;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.data.requests.FavoriteRequest;
import com.aldelia.injustcpss.ui.event.EventActivity;
import com.aldelia.injustcpss.ui.news.NewsActivity;
import com.aldelia.injustcpss.ui.wall.WallFragment;
import com.aldelia.injustcpss.ui.wall.WallViewModel;

import java.io.Serializable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class WallItemActions implements WallAdapter.OnWallItemClickListener {
    public final WallFragment fragment;

    public WallItemActions(WallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void openItem(MetaData metaData) {
        Intent intent = null;
        // Type 4 opens NewsActivity under the key "news" and type 5 opens EventActivity under
        // "event"; any other type leaves intent null, so nothing starts.
        switch (metaData.type) {
            case 4:
                intent = new Intent(fragment.getContext(), NewsActivity.class);
                intent.putExtra("news", (Serializable) metaData.news);
                break;
            case 5:
                intent = new Intent(fragment.getContext(), EventActivity.class);
                intent.putExtra("event", (Serializable) metaData.event);
                break;
        }

        if (intent != null) {
            fragment.startActivity(intent);
        }
    }

    @Override
    public void setFavorite(MetaData metaData, boolean favorite) {
        // The helper is shown before the request is sent, and this method never hides it.
        fragment.helper.show();
        if (favorite) {
            WallViewModel viewModel = fragment.viewModel;
            FavoriteRequest request = viewModel.toFavoriteRequest(metaData);
            // The mapped result is cast to Boolean and passed along with the item; errors go to
            // onFavoriteFailed instead.
            viewModel.dataSource.addFavorite(request).subscribeOn(Schedulers.io()).map(new OkResponseMapper(viewModel)).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> viewModel.addFavorite(metaData, (Boolean) result), error -> viewModel.onFavoriteFailed(error));
        } else {
            WallViewModel viewModel = fragment.viewModel;
            FavoriteRequest request = viewModel.toFavoriteRequest(metaData);
            viewModel.dataSource.removeFavorite(request).subscribeOn(Schedulers.io()).map(new OkResponseMapperAlt(viewModel)).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> viewModel.removeFavorite(metaData, (Boolean) result), error -> viewModel.onRemoveFailed(error));
        }
    }
}
