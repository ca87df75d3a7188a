package app.event.detail;

import com.aldelia.injustcpss.ui.event.EventActivity;

import h.q.s_2;

import app.result.Outcome;
import app.result.Resource;

public class ActionResultObserver implements s_2 {
    public final EventActivity activity;

    public ActionResultObserver(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        Resource response = (Resource) o;

        if(response.status == Outcome.Status.SUCCESS.code){
            try {
                EventActivity.reloadEvent(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        EventActivity.hideProgress(activity);
    }
}
