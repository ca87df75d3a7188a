/*
 * Reacts to an Outcome on the profile screen. The progress helper is hidden and dismissed whatever
 * the outcome. On success, the chat singleton is cleared, the login screen is started, the menu is
 * closed and the host activity finishes.
 */
package app.profile;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.aldelia.injustcpss.ui.login.LoginActivity;
import com.aldelia.injustcpss.ui.profile.ProfileFragment;

import androidx.lifecycle.Observer;

import app.chat.ChatManager;
import app.result.Outcome;
import app.result.Resource;

public class ProfileLogoutObserver implements Observer {
    public final ProfileFragment profileFragment;


    @Override
    @SuppressLint("SuspiciousIndentation")
    public void onChanged(Object o) {
        Outcome outcome = (Outcome) o;
        if (profileFragment.profileHelper != null) {
            profileFragment.profileHelper.hide();
            profileFragment.profileHelper.dismiss();
        }
        if (outcome != null && outcome.status == Resource.Status.SUCCESS.code) {

            // Drops the static ChatManager reference, so nothing from this session stays reachable
            // through it.
            ChatManager.instance = null;
            Intent intent = new Intent(profileFragment.getContext(), LoginActivity.class);
            profileFragment.startActivity(intent);
            profileFragment.closeMenu();
            profileFragment.getActivity().finish();

        }
    }

    public ProfileLogoutObserver(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }
}
