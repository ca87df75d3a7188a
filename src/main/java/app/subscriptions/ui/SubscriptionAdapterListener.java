/*
 * Adapter listener that only carries the activity; ItemClickListener casts the adapter's listener
 * to this class to reach that activity when it forwards an image click.
 */
package app.subscriptions.ui;

import com.aldelia.injustcpss.ui.subscriptions.SubscriptionActivity;

public class SubscriptionAdapterListener implements SubscriptionAdapter.Listener {
    public final SubscriptionActivity activity;

    public SubscriptionAdapterListener(SubscriptionActivity activity) {
        this.activity = activity;
    }
}
