/*
 * Toggles navigation from one button: while navigation is stopped a click starts it, and while it
 * runs a click stops it. On Android 10 and later, starting first needs the activity-recognition
 * permission, so a missing grant launches the activity's permission request instead of starting.
 */
package app.navigation.listeners;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.aldelia.injustcpss.ui.navigation.NavigationActivity;

public class ActivityRecognitionClickListener implements View.OnClickListener {
  public final NavigationActivity activity;

  public ActivityRecognitionClickListener(NavigationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (!this.activity.navigationStarted) {
      boolean startNavigation = true;
      try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          if (this.activity.checkSelfPermission("android.permission.ACTIVITY_RECOGNITION") != PackageManager.PERMISSION_GRANTED &&
                  Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Navigation is not started here when the permission is missing; the click only
            // launches the permission request.
            startNavigation = false;
            this.activity.permissionLauncher.launch("android.permission.ACTIVITY_RECOGNITION", null);
          }
        }
      } catch (Exception error) {
        error.printStackTrace();
        // If the permission check or launch throws, navigation starts anyway, as if no permission
        // were needed.
        startNavigation = true;
      }
      if (startNavigation) this.activity.startNavigation();
    } else {
      this.activity.stopNavigation();
    }
  }
}
