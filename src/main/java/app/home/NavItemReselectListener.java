package app.home;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.aldelia.injustcpss.ui.home.HomeActivity;

public class NavItemReselectListener implements BottomNavigationView.OnNavigationItemReselectedListener {

  /**
   * The activity argument is accepted but not kept.
   */
  public NavItemReselectListener(HomeActivity homeActivity) {}

  /** Choosing the tab already shown keeps it as it is. */
  @Override
  public void onNavigationItemReselected(MenuItem item) {}
}
