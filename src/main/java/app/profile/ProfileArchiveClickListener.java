/*
 * Profile menu click handler that launches ArchiveActivity with the fragment's context and then
 * closes the menu.
 */
package app.profile;

import android.content.Intent;
import android.view.View;

import com.aldelia.injustcpss.ui.archive.ArchiveActivity;
import com.aldelia.injustcpss.ui.profile.ProfileFragment;

public class ProfileArchiveClickListener implements View.OnClickListener {
    public final ProfileFragment profileFragment;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(profileFragment.getContext(), ArchiveActivity.class);
        // Started through the fragment without asking for a result, unlike
        // ProfileUserClickListener.
        profileFragment.startActivity(intent);
        profileFragment.closeMenu();
    }

    public ProfileArchiveClickListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }
}
