/*
 * Keeps the two CheckBox views of a LinearLayout in the order passed; the root itself is not
 * stored.
 */
package app.ui.binding2;

import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class CheckBoxesBinding {
    @NonNull
    public final CheckBox firstCheckBox;

    @NonNull
    public final CheckBox secondCheckBox;

    public CheckBoxesBinding(
            @NonNull LinearLayout root,
            @NonNull CheckBox cb1,
            @NonNull CheckBox cb2
    ) {
        this.firstCheckBox = cb1;
        this.secondCheckBox = cb2;
    }
}
