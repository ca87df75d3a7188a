/*
 * Declares the injection entry point a component must provide for a NotificationHelp activity.
 */
package app.onboarding.ui;

import com.aldelia.injustcpss.ui.onBoarding.NotificationHelp;

public interface NotificationHelpInjector {
    void inject(NotificationHelp activity);
}
