package app.event.detail;

import com.aldelia.injustcpss.ui.event.EventActivity;

import h.q.s_2;

import app.core.main.Drawables;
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
            if(event.favorite) {
                activity.binding.actions.likeIcon.setImageResource(Drawables.ic_like_fill);
                activity.binding.actions.likeIcon.setTag(Boolean.TRUE);
            } else {
                activity.binding.actions.likeIcon.setImageResource(Drawables.ic_like);
                activity.binding.actions.likeIcon.setTag(Boolean.FALSE);
            }

            EventActivity.hideProgress(activity);
        }
    }
}
