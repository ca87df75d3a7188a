/*
 * Checked-change listener whose constructor discards its SettingsActivity and whose callback is
 * empty, so changes to the switch are not acted on.
 */
package app.settings;

import android.widget.CompoundButton;

import com.aldelia.injustcpss.ui.settings.SettingsActivity;

public class NoopSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public NoopSwitchListener(SettingsActivity activity) {
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

    }
}
