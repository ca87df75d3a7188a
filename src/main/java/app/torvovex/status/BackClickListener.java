/*
 * Click listener that makes a view behave like the back key by calling onBackPressed on the stored
 * activity.
 */
package app.torvovex.status;

import android.view.View;

import com.aldelia.injustcpss.ui.torvovex.TorvoVexActivity;

public class BackClickListener implements View.OnClickListener {
    public final TorvoVexActivity activity;

    public BackClickListener(TorvoVexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
