/*
 * Forwards a click on a row's image to SubscriptionActivity.onItemClick with the row's item, but
 * only when the adapter has a listener set.
 */
package app.subscriptions.ui;

import android.view.View;

import com.aldelia.injustcpss.data.entities.SubscriptionItem;
import com.aldelia.injustcpss.ui.subscriptions.SubscriptionActivity;

public class ItemClickListener implements View.OnClickListener {
    public final SubscriptionAdapter adapter;
    public final SubscriptionItem item;

    public ItemClickListener(SubscriptionAdapter adapter, SubscriptionItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        SubscriptionAdapter.Listener listener = this.adapter.listener;
        if (listener != null) {
            SubscriptionItem subscriptionItem = this.item;
            // The listener is cast to SubscriptionAdapterListener to reach the activity, so any
            // other Listener implementation would throw ClassCastException here.
            SubscriptionActivity.onItemClick(((SubscriptionAdapterListener) listener).activity, subscriptionItem);
        }
    }
}
