/*
 * Forwards bottom-navigation selections to the activity. The item's id goes to showTab, and the
 * boolean it returns tells the view whether to show the item as selected.
 */
package app.home;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.aldelia.injustcpss.ui.home.HomeActivity;

public class NavItemSelectListener implements BottomNavigationView.OnNavigationItemSelectedListener {

  public final HomeActivity activity;

  public NavItemSelectListener(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    return activity.showTab(item.getItemId());
  }
}
