/*
 * Click handler that forwards every click to EventActivity.showSecondCommands for the activity it
 * was created with.
 */
package app.event.detail;

import android.view.View;

import com.aldelia.injustcpss.ui.event.EventActivity;

public class SecondCommandClickListener implements View.OnClickListener {

    public final EventActivity activity;

    public SecondCommandClickListener(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventActivity.showSecondCommands(activity);
    }
}
