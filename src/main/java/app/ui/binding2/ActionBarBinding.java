/*
 * Declares a final binding type with a single public constructor that takes a linear-layout root,
 * a floating action button and three text views.
 */
package app.ui.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActionBarBinding {

    public ActionBarBinding(
            @NonNull LinearLayout rootView,
            @NonNull FloatingActionButton button,
            @NonNull TextView countText,
            @NonNull TextView groupText,
            @NonNull TextView ratingText) {
    }
}
