/*
 * Injection hook that the profile base activity casts its generated component to.
 */
package app.ui.userprofile;

import com.aldelia.injustcpss.ui.user.UserProfileActivity;

public interface UserProfileInjector {
  void inject(UserProfileActivity activity);
}
