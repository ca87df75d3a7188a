/*
 * Routes image-list taps: position 0, the add tile, opens the image picker with 10, and any other
 * position opens the options for that image.
 */
package app.imagepicker;

import com.aldelia.injustcpss.ui.productadder.ProductAdderActivity;

public class ProductImageListener implements ImageAdapter.ImageAdderListener {

    public final ProductAdderActivity activity;

    public ProductImageListener(ProductAdderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageSelected(int position) {
        if (position == 0) {
            ProductAdderActivity.openImagePicker(activity, 10);
        } else {
            // Converts the adapter position to a path index, so a tap at 2 shows options for
            // imagePaths[1].
            ProductAdderActivity.showImageOptions(activity, position - 1);
        }
    }
}
