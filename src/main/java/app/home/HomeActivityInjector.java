/*
 * Declares the hook that HomeActivityBase.onCreate calls to inject a HomeActivity.
 */
package app.home;

import com.aldelia.injustcpss.ui.home.HomeActivity;

public interface HomeActivityInjector {
  void injectHomeActivity(HomeActivity activity);

}
