/*
 * Flips the fingerprint switch on the settings screen and checks that LoginPreferences then
 * reports the same state, so the switch writes through to the preferences at once.
 */
package com.aldelia.injustcpss.ui.settings;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestRunner;
import testing.AccountScreens;

@RunWith(AppTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void fingerprintSwitchIsKeptInThePreferences() {
        SettingsActivity settings = AccountScreens.open(SettingsActivity.class);
        settings.fingerprintSwitch.setChecked(!settings.fingerprintSwitch.isChecked());
        assertEquals(settings.fingerprintSwitch.isChecked(), new app.session.LoginPreferences(settings).isFingerprintEnabled());
    }
}
