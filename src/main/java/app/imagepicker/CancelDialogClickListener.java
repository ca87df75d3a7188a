package app.imagepicker;

import android.view.View;

import com.aldelia.injustcpss.ui.productadder.ProductAdderActivity;

import i.e.a.c.s.d;

/**
 * Only cancels the dialog. The activity argument is not kept.
 */
public class CancelDialogClickListener implements View.OnClickListener {
    public final d dialog;

    public CancelDialogClickListener(ProductAdderActivity activity, d dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.cancel();
    }
}
