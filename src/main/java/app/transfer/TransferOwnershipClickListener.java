/*
 * Click handler for the transfer-ownership button. It shows the loading dialog and reads the new
 * owner's username from ownerInput. It then sends the username as an OwnershipRequest for
 * activity.spaceId through the repository's userApi. The request runs on RxJava's io scheduler,
 * and the response or error is handed on the main thread to the ViewModel's onOwnershipResponse or
 * onOwnershipError.
 */
package app.transfer;

import android.app.Dialog;
import android.view.View;

import com.aldelia.injustcpss.data.requests.OwnershipRequest;
import com.aldelia.injustcpss.ui.transferringownership.TransferringOwnershipActivity;
import com.aldelia.injustcpss.ui.transferringownership.TransferringOwnershipViewModel;

import repository.SearchHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class TransferOwnershipClickListener implements View.OnClickListener {
    public final TransferringOwnershipActivity activity;

    public TransferOwnershipClickListener(TransferringOwnershipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A null loadingDialog only skips the indicator; the request is still sent.
        Dialog dialog = this.activity.loadingDialog;
        if(dialog != null) {
            dialog.show();
        }

        // The text is sent exactly as typed, with no trimming or empty check.
        String username = this.activity.binding.ownerInput.getText().toString();
        TransferringOwnershipViewModel viewModel = this.activity.viewModel;

        SearchHolder holder = viewModel.repository;

        OwnershipRequest request = new OwnershipRequest(username);

        // subscribeOn keeps the network call off the main thread, and observeOn delivers both
        // callbacks back on it.
        holder.userApi.setSpaceOwner(this.activity.spaceId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> viewModel.onOwnershipResponse(res),
                        th -> viewModel.onOwnershipError(th));
    }
}
