/*
 * Forwards a view click to the static OnboardingActivity.onContinueClicked, passing the activity
 * captured at construction as the screen to act on.
 */
package app.onboarding.ui;

import android.view.View;

import com.aldelia.injustcpss.ui.onBoarding.OnboardingActivity;

public class ActivityClickListener implements View.OnClickListener {

    public final OnboardingActivity activity;


    public ActivityClickListener(OnboardingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        OnboardingActivity.onContinueClicked(this.activity);
    }

}
