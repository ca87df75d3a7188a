/*
 * Click listener that forwards every click to the static TorvoVexActivity.handleActionClick with
 * the stored activity, ignoring which view was clicked.
 */
package app.torvovex.status;

import android.view.View;

import com.aldelia.injustcpss.ui.torvovex.TorvoVexActivity;

public class ActionClickListener implements View.OnClickListener {
    public final TorvoVexActivity activity;

    public ActionClickListener(TorvoVexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TorvoVexActivity.handleActionClick(activity);
    }
}
