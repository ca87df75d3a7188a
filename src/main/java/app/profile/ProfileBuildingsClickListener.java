/*
 * Profile menu click handler that opens UserBuildingsActivity and then calls the fragment's
 * closeMenu.
 */
package app.profile;

import android.content.Intent;
import android.view.View;

import com.aldelia.injustcpss.ui.managebuildings.UserBuildingsActivity;
import com.aldelia.injustcpss.ui.profile.ProfileFragment;

public class ProfileBuildingsClickListener implements View.OnClickListener {
    public final ProfileFragment profileFragment;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(profileFragment.getContext(), UserBuildingsActivity.class);
        profileFragment.startActivity(intent);
        // The menu closes only after the new screen has been requested, the same order every
        // profile menu listener here follows.
        profileFragment.closeMenu();
    }

    public ProfileBuildingsClickListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }
}
