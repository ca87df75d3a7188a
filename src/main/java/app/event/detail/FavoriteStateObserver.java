/*
 * Keeps the like icon in step with each emitted Event. A favorite event gets the filled icon and
 * tag TRUE, any other gets the outline icon and tag FALSE, and then progress is hidden. A null
 * event changes nothing and leaves progress showing.
 */
package app.event.detail;

import com.aldelia.injustcpss.ui.event.EventActivity;

import androidx.lifecycle.Observer;

import app.injection.DrawableResources;
import app.event.model.Event;

public class FavoriteStateObserver implements Observer {
    public final EventActivity activity;

    public FavoriteStateObserver(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Event event = (Event) o;

        if (event != null) {
            if(event.isFavorite) {
                activity.binding.actions.likeIcon.setImageResource(DrawableResources.ic_like_fill);
                activity.binding.actions.likeIcon.setTag(Boolean.TRUE);
            } else {
                activity.binding.actions.likeIcon.setImageResource(DrawableResources.ic_like);
                activity.binding.actions.likeIcon.setTag(Boolean.FALSE);
            }

            EventActivity.hideProgress(activity);
        }
    }
}
