/*
 * Holds a root LinearLayout and three text views as final fields set by the constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class InfoPanelBinding {
    public final LinearLayout root;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * The three TextView arguments are stored in the order given, so a swapped call still
     * compiles.
     */
    public InfoPanelBinding(LinearLayout rootView, TextView firstText, TextView secondText,
                             TextView thirdText) {
        this.root = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
