/*
 * Profile menu click handler that opens SettingsActivity with the fragment's context and then
 * closes the menu.
 */
package app.profile;

import android.content.Intent;
import android.view.View;

import com.aldelia.injustcpss.ui.profile.ProfileFragment;
import com.aldelia.injustcpss.ui.settings.SettingsActivity;

public class ProfileSettingsClickListener implements View.OnClickListener {

    public final ProfileFragment profileFragment;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(profileFragment.getContext(), SettingsActivity.class);
        // Started through the fragment with no result requested, so closeMenu follows right away.
        profileFragment.startActivity(intent);
        profileFragment.closeMenu();
    }

    public ProfileSettingsClickListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }
}
