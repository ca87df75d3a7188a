/*
 * Click handler that calls PrileLixActivity.openPicker with 10, which is its only difference from
 * the first-picker listener, which passes 11.
 */
package app.prilelix.ui;

import android.view.View;

import com.aldelia.injustcpss.ui.prilelix.PrileLixActivity;

public class OpenSecondPickerClickListener implements View.OnClickListener {
    public final PrileLixActivity activity;

    public OpenSecondPickerClickListener(PrileLixActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        PrileLixActivity.openPicker(activity, 10);
    }
}
