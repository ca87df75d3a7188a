/*
 * Injection entry point that receives a NavigationActivity to populate.
 */
package app.navigation.listeners;

import com.aldelia.injustcpss.ui.navigation.NavigationActivity;

public interface NavigationActivityListener {
    void injectNavigationActivity(NavigationActivity navigationActivity);
}
