/*
 * Opens UserProfileActivity from the profile menu and closes the menu afterwards.
 */
package app.profile;

import android.content.Intent;
import android.view.View;

import com.aldelia.injustcpss.ui.profile.ProfileFragment;
import com.aldelia.injustcpss.ui.user.UserProfileActivity;

public class ProfileUserClickListener implements View.OnClickListener {
    public final ProfileFragment profileFragment;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(profileFragment.getContext(), UserProfileActivity.class);
        // Started for a result with request code 1, so the fragment's onActivityResult receives
        // the reply under that code.
        profileFragment.startActivityForResult(intent, 1);
        profileFragment.closeMenu();
    }

    public ProfileUserClickListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }
}
