/*
 * Injection entry point that fills a NavigationSearchActivity's dependencies, called from the base
 * onCreate.
 */
package app.navigation.search;

import com.aldelia.injustcpss.ui.navigation.search.NavigationSearchActivity;

public interface NavigationSearchActivityInjector {
  void injectActivity(NavigationSearchActivity activity);
}
