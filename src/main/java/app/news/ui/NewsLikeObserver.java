/*
 * Updates only the like icon when the observed article changes. A favorite gets the filled icon
 * and tag true, and any other article gets the outline icon and tag false. It then hides the
 * loading dialog if one exists. A null value leaves the icon and the dialog unchanged.
 */
package app.news.ui;

import com.aldelia.injustcpss.ui.news.NewsActivity;

import app.injection.DrawableResources;

import app.model.news.NewsArticle;

public class NewsLikeObserver implements androidx.lifecycle.Observer<NewsArticle> {
    public final NewsActivity activity;

    public NewsLikeObserver(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(NewsArticle newsArticle) {
        if (newsArticle != null) {
            if (newsArticle.favorite) {
                activity.binding.layoutLike.imgLike.setImageResource(DrawableResources.ic_like_fill);
                activity.binding.layoutLike.imgLike.setTag(true);

            } else {
                activity.binding.layoutLike.imgLike.setImageResource(DrawableResources.ic_like);
                activity.binding.layoutLike.imgLike.setTag(false);
            }
            if (activity.loadingDialog != null)
                activity.loadingDialog.hide();
        }
    }
}
