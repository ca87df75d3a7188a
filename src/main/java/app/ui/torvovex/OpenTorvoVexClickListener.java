/*
 * Opens the TorvoVex screen for the activity's current mall and then closes the manager screen.
 * Any exception is printed and swallowed, leaving the user on the current screen.
 */
package app.ui.torvovex;

import android.content.Intent;
import android.view.View;

import com.aldelia.injustcpss.data.entities.Mall;
import com.aldelia.injustcpss.ui.torvovex.TorvoVexActivity;
import com.aldelia.injustcpss.ui.bigspacemanager.TorvoVexManagerActivity;

public class OpenTorvoVexClickListener implements View.OnClickListener {

    public final TorvoVexManagerActivity activity;

    public OpenTorvoVexClickListener(TorvoVexManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent intent = new Intent(activity.getApplicationContext(), TorvoVexActivity.class);
            // Only the id is copied into a new Mall, so the extra carries just that. A null
            // activity.mall throws here, and no screen opens.
            Mall mall = new Mall();
            mall.id = activity.mall.id;
            intent.putExtra("torvoVex", mall);
            activity.startActivity(intent);
            activity.closeScreen();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
