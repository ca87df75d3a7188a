package app.event.detail;

import com.aldelia.injustcpss.ui.event.EventActivity;

import h.q.s_2;

import app.injection.DrawableResources;
import app.event.model.Event;

public class FavoriteStateObserver implements s_2 {
    public final EventActivity activity;

    public FavoriteStateObserver(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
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
