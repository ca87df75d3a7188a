/*
 * Toolbar menu listener that reports every menu item click as handled by returning true; the
 * activity passed to it is not kept.
 */
package app.torvovex.status;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.aldelia.injustcpss.ui.torvovex.TorvoVexActivity;

public class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {

    public ToolbarMenuListener(TorvoVexActivity activity) {
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        menuItem.getItemId();
        return true;
    }
}
