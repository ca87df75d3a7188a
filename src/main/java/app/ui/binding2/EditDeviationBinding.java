/*
 * Binds an edit text and its label, found by id inside a given linear-layout root. bind searches
 * the tree and either returns the binding or fails, naming the first id it could not find.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.injection.ViewIds;

public final class EditDeviationBinding {

    @NonNull public final EditText ediDeviation;

    @NonNull public final TextView lbl;
    
    /**
     * Looks up edi_deviation before lbl. id is updated before each lookup, so it always names the
     * view being searched for.
     */
    @NonNull public static EditDeviationBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.edi_deviation;
            EditText ediDeviation = rootView.findViewById(id);
            if (ediDeviation != null) {
                id = ViewIds.lbl;
                TextView lbl = rootView.findViewById(id);
                if (lbl != null) {
                    return new EditDeviationBinding(
                            (LinearLayout) rootView, (EditText) ediDeviation, (TextView) lbl);
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName throws its own exception if
        // the id has no resource entry.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public EditDeviationBinding(
            @NonNull LinearLayout rootView,
            @NonNull EditText ediDeviation,
            @NonNull TextView lbl) {
        this.ediDeviation = ediDeviation;
        this.lbl = lbl;
    }
}
