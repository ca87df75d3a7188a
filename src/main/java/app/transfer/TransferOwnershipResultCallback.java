/*
 * Observer for the ownership-transfer outcome that hides the loading dialog and then shows a short
 * toast with either the configured success text or the generic error text.
 */
package app.transfer;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.aldelia.injustcpss.ui.transferringownership.TransferringOwnershipActivity;

import app.result.Outcome;
import app.result.Resource;

public class TransferOwnershipResultCallback implements Observer {
    public final TransferringOwnershipActivity activity;

    public TransferOwnershipResultCallback(TransferringOwnershipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object result) {
        String str;
        Resource resource = (Outcome) result;
        Dialog dialog = this.activity.loadingDialog;
        if (dialog != null) {
            dialog.hide();
        }

        // Only a non-null result whose status equals the SUCCESS code counts as success. A null
        // result or any other status code selects errorText.
        if (resource != null && resource.status == Resource.Status.SUCCESS.code) {
            str = this.activity.appConfig.appTexts.ownershipTransferredText;
        } else {
            str = this.activity.appConfig.appTexts.errorText;
        }

        Toast.makeText(this.activity.getApplicationContext(), str, Toast.LENGTH_SHORT).show();
    }
}
