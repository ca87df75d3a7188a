/*
 * Click handler that cancels the given bottom-sheet dialog. It is used for the "no" choice of the
 * remove-product sheet.
 */
package i.g.a.z.manageproducts;

import android.view.View;

import com.aldelia.injustcpss.ui.manageproducts.ManageProductsActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class CancelDialogClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public CancelDialogClickListener(ManageProductsActivity mActivity, BottomSheetDialog mDialog) {
        this.dialog = mDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
