/*
 * Click handler that opens a picker through PrileLixActivity.openPicker with the value 11. The
 * second-picker listener is identical except that it passes 10.
 */
package app.prilelix.ui;

import android.view.View;

import com.aldelia.injustcpss.ui.prilelix.PrileLixActivity;

public class OpenFirstPickerClickListener implements View.OnClickListener {
    public final PrileLixActivity activity;

    public OpenFirstPickerClickListener(PrileLixActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        PrileLixActivity.openPicker(activity, 11);
    }
}
