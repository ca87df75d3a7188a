/*
 * Lets a NavigationFragment be handed to whatever object implements this interface.
 */
package app.navigation.listeners;

import com.aldelia.injustcpss.ui.navigation.NavigationFragment;

public interface NavigationFragmentConsumer {
  void injectNavigationFragment(NavigationFragment fragment);
}
