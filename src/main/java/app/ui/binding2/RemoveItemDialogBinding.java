/*
 * Inflates the dialog_remove_item layout with no parent and binds its details, no, title and yes
 * text views. inflate looks up four IDs in order and throws, naming the first one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.injection.LayoutIds;
import app.injection.ViewIds;

public final class RemoveItemDialogBinding {
    public final LinearLayout root;
    public final TextView txtDetails;
    public final TextView txtNo;
    public final TextView txtTitle;
    public final TextView txtYes;

    public static RemoveItemDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent there are no LayoutParams to generate, so the root's layout_*
        // attributes are dropped. Nothing attaches the view here, so placing it is left to the
        // caller.
        View root = inflater.inflate(LayoutIds.dialog_remove_item, null, false);
        int id = ViewIds.txt_details;
        TextView txtDetails = root.findViewById(id);
        if (txtDetails != null) {
            id = ViewIds.txt_no;
            TextView txtNo = root.findViewById(id);
            if (txtNo != null) {
                id = ViewIds.txt_title;
                TextView txtTitle = root.findViewById(id);
                if (txtTitle != null) {
                    id = ViewIds.txt_yes;
                    TextView txtYes = root.findViewById(id);
                    if (txtYes != null) {
                        // The root must be a LinearLayout for this cast to succeed.
                        return new RemoveItemDialogBinding((LinearLayout) root, txtDetails, txtNo, txtTitle, txtYes);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public RemoveItemDialogBinding(LinearLayout root, TextView txtDetails, TextView txtNo, TextView txtTitle, TextView txtYes) {
        this.root = root;
        this.txtDetails = txtDetails;
        this.txtNo = txtNo;
        this.txtTitle = txtTitle;
        this.txtYes = txtYes;
    }
}
