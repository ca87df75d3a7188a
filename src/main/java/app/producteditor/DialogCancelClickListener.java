package app.producteditor;

import android.view.View;

import com.aldelia.injustcpss.ui.producteditor.ProductEditorActivity;

import i.e.a.c.s.d;

/**
 * Only cancels the dialog, and the activity argument is not kept.
 */
public class DialogCancelClickListener implements View.OnClickListener {

    private final d dialog;

    public DialogCancelClickListener(ProductEditorActivity activity, d dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
