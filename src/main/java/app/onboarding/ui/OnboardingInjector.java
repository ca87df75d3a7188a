/*
 * Declares the injection entry point a component must provide for an OnboardingActivity.
 */
package app.onboarding.ui;

import com.aldelia.injustcpss.ui.onBoarding.OnboardingActivity;

public interface OnboardingInjector {
    void inject(OnboardingActivity activity);
}
