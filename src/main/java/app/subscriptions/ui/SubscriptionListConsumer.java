/*
 * Observer for the subscription list. Each non-null list replaces the activity's items and gets a
 * new layout manager and a new adapter on the recycler view. Every change, including a null one,
 * closes the waiting dialog.
 */
package app.subscriptions.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldelia.injustcpss.data.entities.SubscriptionItem;
import com.aldelia.injustcpss.ui.subscriptions.SubscriptionActivity;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public class SubscriptionListConsumer implements Observer {
    public final SubscriptionActivity activity;

    public SubscriptionListConsumer(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList<SubscriptionItem> list = (ArrayList<SubscriptionItem>) o;
        if (list != null) {
            // The new adapter is built around this same list object, so later removals from
            // activity.items are what the adapter shows.
            this.activity.items = list;
            this.activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity.getApplicationContext()));
            SubscriptionActivity activity = this.activity;
            activity.adapter = new SubscriptionAdapter(activity, activity.items, new SubscriptionAdapterListener(activity));
            this.activity.binding.recyclerView.setAdapter(this.activity.adapter);
        }
        // A null list keeps the previous items and adapter but still ends the waiting state.
        if (this.activity.loadingDialog != null) {
            this.activity.loadingDialog.hide();
            this.activity.loadingDialog.dismiss();
        }
    }
}
