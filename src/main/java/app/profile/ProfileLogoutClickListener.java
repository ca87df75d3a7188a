/*
 * Each click builds an ACTION_VIEW intent for the string accounts_privacy_url, starts it from the
 * fragment and then closes the menu.
 */
package app.profile;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.ui.profile.ProfileFragment;

/** Opens the privacy policy in the browser from the profile menu. */
public class ProfileLogoutClickListener implements View.OnClickListener {
    public final ProfileFragment profileFragment;

    public ProfileLogoutClickListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(profileFragment.getString(R.string.accounts_privacy_url)));
        // startActivity throws ActivityNotFoundException when nothing can view the URL, and the
        // menu then stays open.
        profileFragment.startActivity(intent);
        profileFragment.closeMenu();
    }
}
