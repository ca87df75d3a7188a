/*
 * Opens the ownership transfer screen for the current mall and then closes the manager screen.
 */
package app.ui.torvovex;

import android.content.Intent;
import android.view.View;

import com.aldelia.injustcpss.ui.bigspacemanager.TorvoVexManagerActivity;
import com.aldelia.injustcpss.ui.transferringownership.TransferringOwnershipActivity;

public class TransferOwnershipClickListener implements View.OnClickListener {
    public final TorvoVexManagerActivity activity;

    public TransferOwnershipClickListener(TorvoVexManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent intent = new Intent(activity.getApplicationContext(), TransferringOwnershipActivity.class);
            // The target screen takes the id as an int, so "42" becomes 42. A non-numeric or null
            // id, or a null mall, throws; the exception is printed and no screen opens.
            int spaceId = Integer.parseInt(activity.mall.id);
            intent.putExtra("spaceId", spaceId);
            activity.startActivity(intent);
            activity.closeScreen();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
