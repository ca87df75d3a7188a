/*
 * Closes the bottom sheet passed in by cancelling it when the clicked view is tapped.
 */
package app.imagepicker;

import android.view.View;

import com.aldelia.injustcpss.ui.productadder.ProductAdderActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class CancelDialogClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public CancelDialogClickListener(ProductAdderActivity activity, BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // cancel, unlike dismiss, also notifies any cancel listener set on the dialog.
        this.dialog.cancel();
    }
}
