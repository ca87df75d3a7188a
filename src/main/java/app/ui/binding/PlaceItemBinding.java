/*
 * Inflates the text_view_place layout and keeps its TextView as text.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.aldelia.maplibrary.R;

public final class PlaceItemBinding {
    public final TextView text;

    public PlaceItemBinding(TextView rootView, TextView text) {
        this.text = text;
    }

    public static PlaceItemBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view comes back detached and gets no
        // LayoutParams until it is added to a parent.
        View root = inflater.inflate(R.layout.text_view_place, null, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        } else {
            // The layout's root must be a TextView, or this cast throws ClassCastException; the
            // same view fills both constructor arguments.
            TextView textView = (TextView)root;
            return new PlaceItemBinding(textView, textView);
        }
    }
}
