/*
 * Copies the fingerprint switch state into the in-memory UserSession.loaded flag and, when the
 * activity has login preferences, stores it under the "FingerPrint" key.
 */
package app.settings;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.aldelia.injustcpss.ui.settings.SettingsActivity;

import app.session.UserSession;

public class FingerprintSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public FingerprintSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The session flag is set even when preferences are null, and in that case the choice
        // lasts only for the current process.
        UserSession.getInstance().loaded = b;
        if (this.activity.loginPreferences != null) {

            SharedPreferences.Editor editor = this.activity.loginPreferences.preferences.edit();
            editor.putBoolean("FingerPrint", b);
            // commit writes synchronously on the calling thread, unlike apply.
            editor.commit();
        }

    }
}
