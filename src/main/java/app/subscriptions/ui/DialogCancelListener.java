/*
 * Click handler that closes the bottom sheet dialog it was built with and does nothing else.
 */
package app.subscriptions.ui;

import android.view.View;

import com.aldelia.injustcpss.ui.subscriptions.SubscriptionActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DialogCancelListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public DialogCancelListener(SubscriptionActivity activity, BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.cancel();
    }
}
