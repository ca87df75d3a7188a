/*
 * Click handler for the SoldeNo add action that opens PrileLixActivity for a result and then
 * reports the navigation to the activity.
 */
package app.soldeno;

import android.content.Intent;
import android.view.View;

import com.aldelia.injustcpss.ui.managespaces.SoldeNoActivity;
import com.aldelia.injustcpss.ui.prilelix.PrileLixActivity;

public class SoldeNoAddClickListener implements View.OnClickListener {
    public final SoldeNoActivity activity;

    public SoldeNoAddClickListener(SoldeNoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity.getApplicationContext(), PrileLixActivity.class);
        // Request code 100 is the value the activity receives in onActivityResult for this launch.
        this.activity.startActivityForResult(intent, 100);
        this.activity.onNavigated();
    }
}
