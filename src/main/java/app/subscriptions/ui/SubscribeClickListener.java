/*
 * Handles the confirm button in a bottom sheet for one subscription item. It records the item on
 * the activity, shows a waiting dialog, sends a delete-subscription request built from the item's
 * object id and type, and closes the sheet. The view model receives the result or the error, and
 * separate observers use selectedItem and dismiss the waiting dialog.
 */
package app.subscriptions.ui;

import android.view.View;

import repository.SearchHolder;
import i.g.a.z.waiting.WaitingDialog;

import com.aldelia.injustcpss.data.entities.SubscriptionItem;
import com.aldelia.injustcpss.data.requests.SubscriptionRequest;
import com.aldelia.injustcpss.ui.subscriptions.SubscriptionActivity;
import com.aldelia.injustcpss.ui.subscriptions.SubscriptionViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SubscribeClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;
    public final SubscriptionItem item;
    public final BottomSheetDialog dialog;

    public SubscribeClickListener(SubscriptionActivity activity, SubscriptionItem item, BottomSheetDialog dialog) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Set before the request is sent so the result observer knows which item to remove from
        // the list on success.
        this.activity.selectedItem = this.item;
        // The waiting dialog is created on first use and reused after that.
        if (this.activity.loadingDialog == null) {
            this.activity.loadingDialog = new WaitingDialog(this.activity);
        }
        if (this.activity.loadingDialog != null) {
            this.activity.loadingDialog.show();
        }
        // Send the request for the selected item and report the result to the view model.
        SubscriptionViewModel vm = this.activity.viewModel;
        long objectId = this.item.objectId;
        String objectType = this.item.objectType;
        SearchHolder repository = vm.repository;
        SubscriptionRequest request = new SubscriptionRequest(objectId, objectType);
        // The request runs on the IO scheduler and its callbacks run on the main thread, while the
        // sheet is cancelled on the next line right after dispatch, before any result arrives.
        repository.userApi.deleteSubscription(request).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(result -> vm.onSubscriptionUpdated(result), error -> vm.onSubscriptionUpdateFailed(error));
        this.dialog.cancel();
    }
}
