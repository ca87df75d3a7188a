/*
 * Pairs a linear-layout root with a frame layout and a nested PageHeaderBinding, which holds the
 * header icon and text. All three come from the caller.
 */
package app.ui.binding2;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class ContainerHeaderBinding {

    @NonNull public final LinearLayout rootView;

    @NonNull public final PageHeaderBinding headerLayout;

    @NonNull public final FrameLayout mainContainer;

    /**
     * The frame is passed before the header binding, the reverse of the field order.
     */
    public ContainerHeaderBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout mainContainer,
            @NonNull PageHeaderBinding headerLayout) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.mainContainer = mainContainer;
    }
}
