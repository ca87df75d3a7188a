/*
 * Removes one image from the editor list when its option is tapped, and for server images records
 * the matching image id so the save request can send it as removed.
 */
package app.producteditor;

import android.view.View;

import com.aldelia.injustcpss.ui.producteditor.ProductEditorActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class RemoveImageClickListener implements  View.OnClickListener {

    private final ProductEditorActivity activity;
    private final int position;
    private final BottomSheetDialog dialog;

    public RemoveImageClickListener(ProductEditorActivity activity, int position, BottomSheetDialog dialog){
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A position past the end of the list removes nothing but still closes the dialog.
        if (position < activity.imageSources.size()) {
            // Images already on the server are remembered for removal
            if(activity.imageSources.get(position).contains(activity.serverImagePrefix))
            {
                // Strips the prefix to get the stored path, then takes the first productImages
                // entry containing it; the id at that same index is recorded, or skipped if the id
                // list is shorter.
                String src = activity.imageSources.get(position).replace(activity.serverImagePrefix, "");

                for(int i=0;i<activity.product.productImages.size();i++){
                    if(activity.product.productImages.get(i).contains(src)){

                        if(i < activity.product.productImageIds.size()) {
                            activity.removedImageIds.add(activity.product.productImageIds.get(i));
                        }
                        break;
                    }
                }
            }
            activity.imageSources.remove(position);
            activity.imageAdapter.notifyDataSetChanged();
        }
        dialog.cancel();
    }
}
