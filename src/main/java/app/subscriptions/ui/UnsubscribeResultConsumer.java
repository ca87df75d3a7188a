/*
 * Observer for the unsubscribe outcome. On success it removes the activity's selected item from
 * the shared list and refreshes the adapter. In every case it closes the waiting dialog.
 */
package app.subscriptions.ui;

import com.aldelia.injustcpss.ui.subscriptions.SubscriptionActivity;

import androidx.lifecycle.Observer;

import app.result.Outcome;
import app.result.Resource;

public class UnsubscribeResultConsumer implements Observer {
    public final SubscriptionActivity activity;

    public UnsubscribeResultConsumer(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        if (((Outcome) o).status == Resource.Status.SUCCESS.code) {
            // Any exception from the removal or the refresh, such as a null list or adapter, is
            // printed and swallowed, so the dialog below is still closed.
            try {
                if (this.activity.selectedItem != null) {
                    this.activity.items.remove(this.activity.selectedItem);
                    // The adapter holds this same list, so the refresh redraws the rows without
                    // the removed item.
                    this.activity.adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (this.activity.loadingDialog != null) {
            this.activity.loadingDialog.hide();
            this.activity.loadingDialog.dismiss();
        }
    }
}
