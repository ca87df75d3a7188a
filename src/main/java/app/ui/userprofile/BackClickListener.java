/*
 * Routes a click on its view to the profile activity's back handling, so it behaves like the
 * system back button.
 */
package app.ui.userprofile;

import android.view.View;

import com.aldelia.injustcpss.ui.user.UserProfileActivity;

public class BackClickListener implements View.OnClickListener {
  public final UserProfileActivity activity;

  public BackClickListener(UserProfileActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.onBackPressed();
  }
}
