/*
 * Profile menu click handler that opens SupportActivity from the fragment and then closes the
 * menu.
 */
package app.profile;

import android.content.Intent;
import android.view.View;

import com.aldelia.injustcpss.ui.profile.ProfileFragment;
import com.aldelia.injustcpss.ui.support.SupportActivity;

public class ProfileSupportClickListener implements View.OnClickListener {
    public final ProfileFragment profileFragment;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(profileFragment.getContext(), SupportActivity.class);
        // A plain start through the fragment with no result requested, followed directly by
        // closeMenu.
        profileFragment.startActivity(intent);
        profileFragment.closeMenu();
    }

    public ProfileSupportClickListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }
}
