/*
 * Observer that redraws the like button from a Mall's isFavorite flag, filled when set and
 * outlined otherwise. It also stores the flag as the button's tag and hides the loading dialog; a
 * null value changes nothing, so the dialog stays visible.
 */
package app.torvovex.status;

import com.aldelia.injustcpss.data.entities.Mall;
import com.aldelia.injustcpss.ui.torvovex.TorvoVexActivity;

import app.injection.DrawableResources;

import androidx.lifecycle.Observer;

public class FavoriteStateObserver implements Observer {

    public final TorvoVexActivity activity;

    public FavoriteStateObserver(TorvoVexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Mall response = (Mall) o;

        if (response != null) {

            if (response.isFavorite)
                activity.binding.actions.likeButton.setImageResource(DrawableResources.ic_like_fill);
            else
                activity.binding.actions.likeButton.setImageResource(DrawableResources.ic_like);

            activity.binding.actions.likeButton.setTag(response.isFavorite);

            if (activity.loadingDialog != null)
                activity.loadingDialog.hide();
        }
    }
}
