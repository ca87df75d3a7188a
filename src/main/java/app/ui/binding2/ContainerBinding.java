/*
 * Wraps a LinearLayout root in a single final field, assigned through the constructor.
 */
package app.ui.binding2;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class ContainerBinding {
    public final LinearLayout root;

    public ContainerBinding(LinearLayout root, FrameLayout frame) {
        this.root = root;
    }
}
