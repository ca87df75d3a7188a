/*
 * Keeps the six views of a stop's info window as final fields, stored exactly as passed, with no
 * lookup or check.
 */
package app.ui.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of a shuttle stop's info window (layout stop_info_window), in the order StopInfoWindow passes them. */
public final class StopInfoWindowBinding {
    public final LinearLayout root;
    public final TextView lblCode;
    public final LinearLayout linearLines;
    public final TextView txtCode;
    public final TextView txtDescription;
    public final TextView txtName;

    /**
     * txtCode, txtDescription and txtName share one type, so only their position in the call
     * decides which text lands in which view.
     */
    public StopInfoWindowBinding(LinearLayout root, TextView lblCode, LinearLayout linearLines, TextView txtCode,
                                 TextView txtDescription, TextView txtName) {
        this.root = root;
        this.lblCode = lblCode;
        this.linearLines = linearLines;
        this.txtCode = txtCode;
        this.txtDescription = txtDescription;
        this.txtName = txtName;
    }
}
