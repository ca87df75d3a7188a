package app.vitrine;

import android.view.View;

import com.aldelia.injustcpss.ui.managevitrine.VitrineManagementActivity;

import i.e.a.c.s.d;

/**
 * Only cancels the given d. The activity argument is discarded.
 */
public class VitrineDialogCancelListener implements View.OnClickListener {
    public final d dialog;

    public VitrineDialogCancelListener(VitrineManagementActivity activity, d dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.cancel();
    }
}
