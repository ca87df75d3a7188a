/*
 * Binds three switches from activity_settings. Only the fingerprint switch is primed from
 * LoginPreferences before its listener goes on. The wifi and bluetooth switches keep their layout
 * state and each gets its own listener type.
 */
package com.aldelia.injustcpss.ui.settings;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.aldelia.injustcpss.R;

import app.session.LoginPreferences;
import app.settings.DefaultSwitchListener;
import app.settings.FingerprintSwitchListener;
import app.settings.NoopSwitchListener;
import app.settings.SettingsActivityBase;

/** Settings: the fingerprint switch (kept in the preferences) and two switches with no effect. */
public class SettingsActivity extends SettingsActivityBase {

    public LoginPreferences loginPreferences;
    public CompoundButton fingerprintSwitch;
    public CompoundButton wifiSwitch;
    public CompoundButton bluetoothSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        fingerprintSwitch = findViewById(R.id.fingerprintSwitch);
        wifiSwitch = findViewById(R.id.wifiSwitch);
        bluetoothSwitch = findViewById(R.id.bluetoothSwitch);
        // A LoginPreferences assigned before onCreate runs is kept; otherwise one is built on this
        // activity.
        if (loginPreferences == null) {
            loginPreferences = new LoginPreferences(this);
        }
        // setChecked runs before the listener is attached, so priming the switch from the stored
        // value does not fire FingerprintSwitchListener.
        fingerprintSwitch.setChecked(loginPreferences.isFingerprintEnabled());
        fingerprintSwitch.setOnCheckedChangeListener(new FingerprintSwitchListener(this));
        wifiSwitch.setOnCheckedChangeListener(new DefaultSwitchListener(this));
        bluetoothSwitch.setOnCheckedChangeListener(new NoopSwitchListener(this));
    }
}
