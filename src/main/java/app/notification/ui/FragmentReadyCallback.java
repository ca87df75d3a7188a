/*
 * Single-method callback that hands a NotificationFragment to its implementer.
 */
package app.notification.ui;

import com.aldelia.injustcpss.ui.notification.NotificationFragment;

public interface FragmentReadyCallback {
    void onFragmentReady(NotificationFragment fragment);
}
