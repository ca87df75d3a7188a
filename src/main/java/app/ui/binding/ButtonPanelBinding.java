/*
 * Holds a panel's root LinearLayout, two floating action buttons and three text views as final
 * fields set once in the constructor; it contains no lookup or inflation logic.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ButtonPanelBinding {
    public final FloatingActionButton primaryFab;
    public final FloatingActionButton secondaryFab;
    public final LinearLayout root;
    public final TextView subtitleText;
    public final TextView footerText;
    public final TextView titleText;

    /**
     * titleText, subtitleText and footerText share one type, so passing them in the wrong order
     * compiles and silently swaps the fields.
     */
    public ButtonPanelBinding(LinearLayout rootView,
                               FloatingActionButton primaryFab,
                               FloatingActionButton secondaryFab,
                               TextView titleText,
                               TextView subtitleText,
                               TextView footerText) {
        this.root = rootView;
        this.primaryFab = primaryFab;
        this.secondaryFab = secondaryFab;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

}
