/*
 * Entry point that the generated component implements to inject ProfileFragment.
 */
package app.profile;

import com.aldelia.injustcpss.ui.profile.ProfileFragment;

public interface ProfileInjector {
    void injectProfileFragment(ProfileFragment fragment);
}
