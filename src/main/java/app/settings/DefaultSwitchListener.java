/*
 * Checked-change listener that ignores both the switch state and the SettingsActivity given to its
 * constructor, so toggling has no effect.
 */
package app.settings;

import android.widget.CompoundButton;

import com.aldelia.injustcpss.ui.settings.SettingsActivity;

public class DefaultSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public DefaultSwitchListener(SettingsActivity activity) {
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // do nothing
    }
}
