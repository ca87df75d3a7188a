/*
 * Confirm-button handler of the remove-product sheet. It looks up the product at the stored
 * position and asks the list repository to delete it by id. It then closes the sheet.
 */
package i.g.a.z.manageproducts;

import android.view.View;

import com.aldelia.injustcpss.ui.manageproducts.ManageProductsActivity;
import com.aldelia.injustcpss.ui.manageproducts.ManageProductsViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ProductDeleteClickListener implements View.OnClickListener {
    public final ManageProductsActivity activity;
    public final int position;
    public final BottomSheetDialog dialog;

    public ProductDeleteClickListener(ManageProductsActivity mActivity, int mPos, BottomSheetDialog mDialog) {
        this.activity = mActivity;
        this.position = mPos;
        this.dialog = mDialog;
    }

    @Override
    public void onClick(View v) {
        // Guards against a position past the list end. With five products, position 5 skips the
        // request, while 0 to 4 proceed.
        if(position < activity.products.size())
        {
            if(activity.loadingDialog != null) {
                activity.loadingDialog.show();
            }

            ManageProductsViewModel viewModel = activity.viewModel;
            // The id is read now, at click time, from the current products list.
            int productId = activity.products.get(position).id;
            // subscribe on the background scheduler, deliver results on the main thread
            viewModel.listHolder.listRepository.deleteProduct(productId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> viewModel.onProductDeleted(result), error -> viewModel.onDeleteFailed(error));
        }

        // The sheet is cancelled whether or not a delete request was sent.
        dialog.cancel();
    }
}
