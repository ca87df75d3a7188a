/*
 * Click handler that passes the activity and its stored event to h_2.t. Unlike the favorite and
 * metadata handlers, it does not check for a missing event first.
 */
package app.event.detail;

import android.view.View;

import com.aldelia.injustcpss.ui.event.EventActivity;

import i.e.a.b.h.b.h_2;

public class SaveClickListener implements View.OnClickListener {

    public final EventActivity activity;

    public SaveClickListener(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        h_2.t(activity, activity.event);
    }
}
