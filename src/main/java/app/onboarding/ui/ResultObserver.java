/*
 * Handles a Resource outcome for OnboardingActivity. It hides the activity's progress dialog, and
 * shows the j2 text as a short toast when the outcome is null or its status differs from the
 * SUCCESS code. It then always opens NotificationHelp and finishes the activity.
 */
package app.onboarding.ui;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import com.aldelia.injustcpss.ui.onBoarding.NotificationHelp;
import com.aldelia.injustcpss.ui.onBoarding.OnboardingActivity;

import androidx.lifecycle.Observer;

import app.result.Outcome;
import app.result.Resource;

public class ResultObserver implements Observer {

    public final OnboardingActivity activity;

    public ResultObserver(OnboardingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onChanged(Object outcome) {
        Resource resource = (Outcome) outcome;
        Dialog dialog = this.activity.progressDialog;

        if (dialog != null) {
            // hide only makes the dialog invisible, unlike the dismiss call used when the list
            // loads.
            dialog.hide();
        }

        // Continue to the next screen either way, warning on failure
        if(resource==null || resource.status != Resource.Status.SUCCESS.code) {
            Toast.makeText(this.activity.getApplicationContext(), this.activity.settings.appTexts.j2, Toast.LENGTH_SHORT).show();
        }

        Intent intent = new Intent(this.activity, NotificationHelp.class);
        this.activity.startActivity(intent);
        // onResultHandled runs after the next screen is started and before finish closes this one.
        this.activity.onResultHandled();
        this.activity.finish();
    }
}
