/*
 * Toggles the shown article's favorite state on tap. It shows the loading dialog, then calls the
 * repository's remove or add on an IO thread. It maps the status response to true or null and
 * delivers the outcome to the view model's success or error callback on the main thread. A tap
 * does nothing until the activity holds an article.
 */
package app.news.ui;

import android.view.View;

import com.aldelia.injustcpss.data.requests.FavoriteRequest;
import com.aldelia.injustcpss.ui.news.NewsActivity;
import com.aldelia.injustcpss.ui.news.NewsViewModel;

import app.model.news.NewsArticle;

public class FavoriteClickListener implements View.OnClickListener {
    public final NewsActivity activity;

    public FavoriteClickListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.news != null) {
            if(activity.loadingDialog != null)
                activity.loadingDialog.show();

            NewsArticle newsArticle = activity.news;
            // The article's current favorite flag picks the direction: a favorited article is
            // removed, and any other article is added.
            if(newsArticle.favorite) {
                NewsViewModel model = activity.viewModel;
                // Both branches identify the item by the type "news" and the article id as text.
                FavoriteRequest request = new FavoriteRequest("news", String.valueOf(newsArticle.id));
                // RxJava's map does not allow a null result, so when the mapper returns null for a
                // non-OK status the chain fails and the error callback runs instead of the success
                // one.
                model.favoriteRepository.removeFavorite(request).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).map(new UnfavoriteResponseMapper(model)).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(result -> model.onRemoveFavoriteSuccess((Boolean) result), error -> model.onRemoveFavoriteError((Throwable) error));
            } else {
                NewsViewModel model = activity.viewModel;
                FavoriteRequest request = new FavoriteRequest("news", String.valueOf(newsArticle.id));
                model.favoriteRepository.addFavorite(request).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).map(new FavoriteResponseMapper(model)).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(result -> model.onAddFavoriteSuccess((Boolean) result), error -> model.onAddFavoriteError((Throwable) error));
            }
        }
    }
}
