/*
 * Entry point the Hilt component is cast to so SettingsActivityBase can inject its activity.
 */
package app.settings;

import com.aldelia.injustcpss.ui.settings.SettingsActivity;

public interface SettingsInjector {
    void inject(SettingsActivity activity);
}
