package app.subscriptions.ui;

import android.view.View;

import com.aldelia.injustcpss.ui.subscriptions.SubscriptionActivity;

import i.e.a.c.s.d;

public class DialogCancelListener implements View.OnClickListener {
    public final d dialog;

    public DialogCancelListener(SubscriptionActivity activity, d dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Cancels the dialog given at construction and does nothing else on click.
        this.dialog.cancel();
    }
}
