/*
 * Click handler that keeps the activity and a number string captured when it was built, and hands
 * both to h_2.L3 on each click.
 */
package app.event.detail;

import android.view.View;

import com.aldelia.injustcpss.ui.event.EventActivity;

import i.e.a.b.h.b.h_2;

public class CallClickListener implements View.OnClickListener {
    public final EventActivity activity;
    public final String number;

    public CallClickListener(EventActivity activity, String number) {
        this.activity = activity;
        this.number = number;
    }

    @Override
    public void onClick(View v) {
        try {
            // An exception from the call is printed and dropped rather than passed on to the view
            // system.
            h_2.L3(activity, this.number);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
