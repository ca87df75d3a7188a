/*
 * Holds a LinearLayout root and a FrameLayout inside it as final fields, set only by the
 * constructor.
 */
package app.ui.binding2;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class FrameContainerBinding {
    public final LinearLayout root;
    public final FrameLayout frame;

    public FrameContainerBinding(LinearLayout root, FrameLayout frame) {
        this.root = root;
        this.frame = frame;
    }
}
