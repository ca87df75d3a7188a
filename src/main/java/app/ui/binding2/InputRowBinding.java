/*
 * Holds the views of one input row as final fields set only through the constructor: an EditText,
 * a label TextView, an icon ImageView and an action TextView.
 */
package app.ui.binding2;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class InputRowBinding {
    public final EditText input;
    public final TextView label;
    public final ImageView icon;
    public final TextView action;

    public InputRowBinding(LinearLayout root, EditText input, TextView label, ImageView icon, TextView action) {
        this.input = input;
        this.label = label;
        this.icon = icon;
        this.action = action;
    }
}
