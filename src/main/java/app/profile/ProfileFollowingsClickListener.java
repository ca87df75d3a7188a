/*
 * Profile menu click handler that opens FollowingsActivity from the fragment and then closes the
 * menu.
 */
package app.profile;

import android.content.Intent;
import android.view.View;

import com.aldelia.injustcpss.ui.followings.FollowingsActivity;
import com.aldelia.injustcpss.ui.profile.ProfileFragment;

public class ProfileFollowingsClickListener implements View.OnClickListener {
    public final ProfileFragment profileFragment;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(profileFragment.getContext(), FollowingsActivity.class);
        // This is a plain start with no result expected, so nothing comes back to the fragment
        // when FollowingsActivity ends.
        profileFragment.startActivity(intent);
        profileFragment.closeMenu();
    }

    public ProfileFollowingsClickListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }
}
