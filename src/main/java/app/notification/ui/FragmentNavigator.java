/*
 * Wraps a NotificationFragment as the adapter's ItemNavigator, so a row click can reach that
 * fragment's context and methods.
 */
package app.notification.ui;

import com.aldelia.injustcpss.ui.notification.NotificationFragment;

public class FragmentNavigator implements NotificationAdapter.ItemNavigator {
    public final NotificationFragment fragment;

    public FragmentNavigator(NotificationFragment fragment) {
        this.fragment = fragment;
    }
}
