/*
 * Click handler that closes the bottom sheet it was built with by calling cancel(), which, unlike
 * dismiss(), also fires the dialog's cancel listener if one is set.
 */
package app.ui.membersmanager;

import android.view.View;

import com.aldelia.injustcpss.ui.membersmanager.MembersManagerActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class CancelDialogClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public CancelDialogClickListener(MembersManagerActivity activity, BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
