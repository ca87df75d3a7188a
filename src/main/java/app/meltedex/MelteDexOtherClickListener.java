/*
 * Click handler that opens the activity's image picker through MelteDexActivity.startImagePicker
 * with request code 10.
 */
package app.meltedex;

import android.view.View;

import com.aldelia.injustcpss.ui.meltedex.MelteDexActivity;

/**
 * Starts the image picker with request code 10, distinct from MelteDexOptionClickListener's 11.
 */
public class MelteDexOtherClickListener implements View.OnClickListener {
    public final MelteDexActivity activity;

    public MelteDexOtherClickListener(MelteDexActivity melteDexActivity) {
        this.activity = melteDexActivity;
    }

    @Override
    public void onClick(View v) {
        MelteDexActivity.startImagePicker(activity, 10);
    }
}
