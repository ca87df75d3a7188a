/*
 * Reacts to an ApiResource value. On SUCCESS status it closes the screen with RESULT_OK and an
 * empty intent, then calls afterFinish. Otherwise it shows the error text as a short toast. The
 * loading dialog, if present, is hidden either way.
 */
package app.prilelix.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.aldelia.injustcpss.ui.prilelix.PrileLixActivity;

import app.result.ApiResource;
import app.result.Resource;

public class SaveResultObserver implements Observer {

    public final PrileLixActivity activity;

    public SaveResultObserver(PrileLixActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onChanged(Object value) {
        // A value that is not an ApiResource throws ClassCastException here. A null value passes
        // the cast and takes the error branch.
        Resource resource = (ApiResource) value;
        if (resource != null && resource.status == Resource.Status.SUCCESS.code) {
            if (activity.loadingDialog != null)
                activity.loadingDialog.hide();

            Intent intent = new Intent();
            activity.setResult(Activity.RESULT_OK, intent);

            activity.finish();
            activity.afterFinish();
        } else {
            if (activity.loadingDialog != null)
                activity.loadingDialog.hide();
            Toast.makeText(activity.getApplicationContext(), activity.appData.appTexts.errorHappened, Toast.LENGTH_SHORT).show();
        }
    }
}
