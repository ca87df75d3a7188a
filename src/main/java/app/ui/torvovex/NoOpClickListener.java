/*
 * Click listener that does nothing; the activity given to its constructor is ignored.
 */
package app.ui.torvovex;

import android.view.View;

import com.aldelia.injustcpss.ui.bigspacemanager.TorvoVexManagerActivity;

public class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(TorvoVexManagerActivity torvoVexManagerActivity) {

    }

    @Override
    public void onClick(View v) {
    }
}
