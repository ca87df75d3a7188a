package app.profile;

import android.content.Intent;
import android.view.View;

import com.aldelia.injustcpss.ui.managespaces.SoldeNoActivity;
import com.aldelia.injustcpss.ui.profile.ProfileFragment;

/**
 * Opens SoldeNoActivity from the profile menu. The menu is closed after the activity is
 * started.
 */
public class ProfileSpacesClickListener implements View.OnClickListener {
    public final ProfileFragment profileFragment;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(profileFragment.getContext(), SoldeNoActivity.class);
        profileFragment.startActivity(intent);
        profileFragment.closeMenu();
    }

    public ProfileSpacesClickListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }
}
