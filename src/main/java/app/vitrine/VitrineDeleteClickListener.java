/*
 * Click handler for the delete button in a product's bottom sheet. It looks up the product at the
 * stored position, shows the loading dialog, and asks feedApi to delete that product by id on the
 * io scheduler. The response or error is passed to the ViewModel on the main thread. The sheet is
 * cancelled on every click, whether or not a request was sent.
 */
package app.vitrine;

import android.app.Dialog;
import android.view.View;

import com.aldelia.injustcpss.ui.managevitrine.VitrineManagementActivity;
import com.aldelia.injustcpss.ui.managevitrine.VitrineManagementViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.model.shop.Product;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class VitrineDeleteClickListener implements View.OnClickListener {
    public final VitrineManagementActivity activity;
    /**
     * Index into activity.products fixed when the listener was built; it is checked against the
     * list's size at click time.
     */
    public final int position;
    public final BottomSheetDialog dialog;

    @Override
    public void onClick(View v) {
        // Example: position 3 with a list size of 3 fails this check, so no request is made and
        // only the sheet closes.
        if (this.position < this.activity.products.size()) {
            Dialog loading = this.activity.loadingDialog;
            if (loading != null) {
                loading.show();
            }

            VitrineManagementActivity activity = this.activity;

            Product product = activity.products.get(this.position);
            // A null entry in the list sends no request.
            if (product != null) {
                Dialog loadingAgain = activity.loadingDialog;
                if (loadingAgain != null) {
                    loadingAgain.show();
                }
                VitrineManagementViewModel viewModel = activity.viewModel;
                // Only the product's id goes to the server; activity.products is not changed here.
                int productId = product.id;
                viewModel.repository.feedApi.deleteVitrine(productId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(res -> viewModel.onDeleteResponse(res),
                                th -> viewModel.onDeleteError(th));
            }
        }

        // Placed outside both checks, so the sheet closes even when the position is out of range
        // or the entry is null.
        this.dialog.cancel();
    }

    public VitrineDeleteClickListener(VitrineManagementActivity activity, int position, BottomSheetDialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }
}
