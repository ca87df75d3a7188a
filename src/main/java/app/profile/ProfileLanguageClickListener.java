/*
 * Profile menu click handler that opens LanguageActivity using the fragment's context and then
 * closes the menu.
 */
package app.profile;

import android.content.Intent;
import android.view.View;

import com.aldelia.injustcpss.ui.profile.ProfileFragment;
import com.aldelia.injustcpss.ui.settings.LanguageActivity;

public class ProfileLanguageClickListener implements View.OnClickListener {
    public final ProfileFragment profileFragment;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(profileFragment.getContext(), LanguageActivity.class);
        // Launched through the fragment with no result requested, so closeMenu runs right after
        // the start call.
        profileFragment.startActivity(intent);
        profileFragment.closeMenu();
    }

    public ProfileLanguageClickListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }
}
