package app.home;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.aldelia.injustcpss.ui.home.HomeActivity;

public class NavItemReselectListener implements BottomNavigationView.a {

  /**
   * The activity argument is accepted but not kept.
   */
  public NavItemReselectListener(HomeActivity homeActivity) {}
}
