/*
 * Handles the outcome of saving a space. The progress view shown by SaveSpaceClickListener is
 * hidden in both branches. A successful status finishes the screen with RESULT_OK and an empty
 * result intent; anything else shows the save-failed text.
 */
package app.meltedex;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import app.result.Outcome;
import app.result.Resource;

import com.aldelia.injustcpss.ui.meltedex.MelteDexActivity;

import androidx.lifecycle.Observer;

public class MelteDexSaveObserver implements Observer {
    public final MelteDexActivity activity;

    public MelteDexSaveObserver(MelteDexActivity melteDexActivity) {
        this.activity = melteDexActivity;
    }

    @Override
    public void onChanged(Object o) {
        Outcome outcome = (Outcome) o;
        // A null outcome counts as failure and shows the toast.
        if (outcome != null && outcome.status == Resource.Status.SUCCESS.code) {
            if (activity.imagePicker != null) {
                activity.imagePicker.hide();
            }
            Intent returnIntent = new Intent();
            activity.setResult(Activity.RESULT_OK, returnIntent);
            activity.finish();
            activity.applyCloseTransition();
        } else {
            if (activity.imagePicker != null) {
                activity.imagePicker.hide();
            }
            Toast.makeText(activity.getApplicationContext(), activity.appData.appTexts.saveFailedText, Toast.LENGTH_SHORT).show();
        }
    }
}
