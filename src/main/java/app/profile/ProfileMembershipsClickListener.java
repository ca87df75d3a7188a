/*
 * Profile menu click handler that launches MembershipsActivity from the fragment and then closes
 * the menu.
 */
package app.profile;

import android.content.Intent;
import android.view.View;

import com.aldelia.injustcpss.ui.memberships.MembershipsActivity;
import com.aldelia.injustcpss.ui.profile.ProfileFragment;

public class ProfileMembershipsClickListener implements View.OnClickListener {
    public final ProfileFragment profileFragment;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(profileFragment.getContext(), MembershipsActivity.class);
        // A plain start with no result requested, so the fragment gets nothing back when
        // MembershipsActivity ends.
        profileFragment.startActivity(intent);
        profileFragment.closeMenu();
    }

    public ProfileMembershipsClickListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }
}
