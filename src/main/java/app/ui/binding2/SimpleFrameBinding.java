/*
 * Holds just a frame-layout root, set once by the constructor from a caller-supplied view.
 */
package app.ui.binding2;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class SimpleFrameBinding {

    @NonNull public final FrameLayout rootView;

    public SimpleFrameBinding(
            @NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }
}
