package app.meltedex;

import android.view.View;

import com.aldelia.injustcpss.ui.meltedex.MelteDexActivity;

/**
 * Starts the image picker with request code 11; MelteDexOtherClickListener uses 10, so the
 * codes must stay distinct.
 */
public class MelteDexOptionClickListener implements View.OnClickListener {
    public final MelteDexActivity activity;

    public MelteDexOptionClickListener(MelteDexActivity melteDexActivity) {
        this.activity = melteDexActivity;
    }

    @Override
    public void onClick(View v) {
        MelteDexActivity.startImagePicker(activity, 11);
    }
}
