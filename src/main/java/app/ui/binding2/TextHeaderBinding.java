/*
 * Holds a relative-layout root, a header text view and a frame layout for the main content.
 */
package app.ui.binding2;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextHeaderBinding {

    @NonNull public final RelativeLayout rootView;

    @NonNull public final FrameLayout mainContainer;

    @NonNull public final TextView txtHeader;

    public TextHeaderBinding(
            RelativeLayout rootView, TextView txtHeader, LinearLayout headerLayout, FrameLayout mainContainer) {
        this.rootView = rootView;
        this.txtHeader = txtHeader;
        this.mainContainer = mainContainer;
    }
}
