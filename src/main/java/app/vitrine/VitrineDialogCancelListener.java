/*
 * Click handler that closes the bottom sheet it was given.
 */
package app.vitrine;

import android.view.View;

import com.aldelia.injustcpss.ui.managevitrine.VitrineManagementActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Only cancels the given BottomSheetDialog. The activity argument is discarded.
 */
public class VitrineDialogCancelListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public VitrineDialogCancelListener(VitrineManagementActivity activity, BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // cancel is used rather than dismiss, so any cancel listener set on the sheet also runs
        // before it closes.
        this.dialog.cancel();
    }
}
