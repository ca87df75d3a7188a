package app.ui.membersmanager;

import android.view.View;

import com.aldelia.injustcpss.ui.membersmanager.MembersManagerActivity;

import i.e.a.c.s.d;

/**
 * Closes the given dialog. The activity argument is not stored.
 */
public class CancelDialogClickListener implements View.OnClickListener {
    public final d dialog;

    public CancelDialogClickListener(MembersManagerActivity activity, d dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
