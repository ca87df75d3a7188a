package i.g.a.z.manageproducts;

import android.view.View;

import com.aldelia.injustcpss.ui.manageproducts.ManageProductsActivity;

import i.e.a.c.s.d;

/**
 * Cancels the removal sheet without touching the product list.
 */
public class CancelDialogClickListener implements View.OnClickListener {
    public final d dialog;

    public CancelDialogClickListener(ManageProductsActivity mActivity, d mDialog) {
        this.dialog = mDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
