/*
 * Holds a row's LinearLayout root, icon ImageView, SwitchMaterial toggle and title TextView as
 * final fields. The constructor also takes a second LinearLayout alongside them.
 */
package app.ui.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchItemBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final SwitchMaterial toggle;
    public final TextView title;

    public SwitchItemBinding(LinearLayout root, ImageView icon, LinearLayout switchLayout, SwitchMaterial toggle, TextView title) {
        this.root = root;
        this.icon = icon;
        this.toggle = toggle;
        this.title = title;
    }
}
