package app.home;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.aldelia.injustcpss.ui.home.HomeActivity;

public class NavItemSelectListener implements BottomNavigationView.b {

  public final HomeActivity activity;

  /**
   * Keeps the activity for as long as this listener lives.
   */
  public NavItemSelectListener(HomeActivity activity) {
    this.activity = activity;
  }
}
