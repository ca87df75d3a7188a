/*
 * Reacts to each Resource emitted by an observed action. When its status code equals the success
 * code, it asks EventActivity to reload the event. In every case it then hides the activity's
 * progress indicator.
 */
package app.event.detail;

import com.aldelia.injustcpss.ui.event.EventActivity;

import androidx.lifecycle.Observer;

import app.result.Outcome;
import app.result.Resource;

public class ActionResultObserver implements Observer {
    public final EventActivity activity;

    public ActionResultObserver(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Resource response = (Resource) o;

        if(response.status == Outcome.Status.SUCCESS.code){
            try {
                // A failing reload is printed and swallowed, so the progress indicator below is
                // still hidden.
                EventActivity.reloadEvent(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        EventActivity.hideProgress(activity);
    }
}
