/*
 * Keeps only the ConstraintLayout root; the FrameLayout passed alongside it is accepted but not
 * stored.
 */
package app.ui.binding2;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintBinding {
    @NonNull
    public final ConstraintLayout root;

    public ConstraintBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout findRoute) {
        this.root = root;
    }
}
