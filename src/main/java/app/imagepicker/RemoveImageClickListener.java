/*
 * Removes one image path from the activity's list, refreshes the image grid and closes the options
 * sheet.
 */
package app.imagepicker;

import android.view.View;

import com.aldelia.injustcpss.ui.productadder.ProductAdderActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class RemoveImageClickListener implements View.OnClickListener {

    public final ProductAdderActivity activity;
    public final int position;
    public final BottomSheetDialog dialog;

    public RemoveImageClickListener(ProductAdderActivity activity, int position, BottomSheetDialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // position is a path index, already reduced by 1 for the add tile. If the list has shrunk
        // since the sheet opened, nothing is removed, but the sheet is still cancelled.
        if (this.position < this.activity.imagePaths.size()) {
            this.activity.imagePaths.remove(this.position);
            // A full refresh is needed because every item after the removed one moves back one
            // position.
            this.activity.imageAdapter.notifyDataSetChanged();
        }
        this.dialog.cancel();
    }
}
