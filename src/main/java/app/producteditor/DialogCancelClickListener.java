/*
 * Click handler that cancels the given bottom sheet dialog; the activity argument is accepted but
 * not stored, so only the dialog is touched.
 */
package app.producteditor;

import android.view.View;

import com.aldelia.injustcpss.ui.producteditor.ProductEditorActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DialogCancelClickListener implements View.OnClickListener {

    private final BottomSheetDialog dialog;

    public DialogCancelClickListener(ProductEditorActivity activity, BottomSheetDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
