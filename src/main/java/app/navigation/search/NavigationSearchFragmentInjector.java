/*
 * Injection entry point that fills the dependencies of a NavigationSearchFragment.
 */
package app.navigation.search;

import com.aldelia.injustcpss.ui.navigation.search.NavigationSearchFragment;

public interface NavigationSearchFragmentInjector {
  void injectFragment(NavigationSearchFragment fragment);
}
