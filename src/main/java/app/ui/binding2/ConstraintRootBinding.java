/*
 * Holds a constraint-layout root in one final field, set by a constructor whose second argument is
 * a frame layout.
 */
package app.ui.binding2;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintRootBinding {

    @NonNull public final ConstraintLayout rootView;

    public ConstraintRootBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameRoot) {
        this.rootView = rootView;
    }
}
