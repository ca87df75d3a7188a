/*
 * Interface through which SubscriptionActivityBase.onCreate injects dependencies into a
 * SubscriptionActivity, using its component cast to this type.
 */
package app.subscriptions.ui;

import com.aldelia.injustcpss.ui.subscriptions.SubscriptionActivity;

public interface ActivityInjector {
    void inject(SubscriptionActivity activity);
}
