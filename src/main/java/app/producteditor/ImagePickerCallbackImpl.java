/*
 * Routes taps in the product image list: the first slot opens the image picker, and every other
 * slot opens options for one image.
 */
package app.producteditor;

import com.aldelia.injustcpss.ui.producteditor.ProductEditorActivity;

import app.imagepicker.ImageAdapter;

public class ImagePickerCallbackImpl implements ImageAdapter.ImageAdderListener {

    private final ProductEditorActivity activity;

    public ImagePickerCallbackImpl(ProductEditorActivity activity){
        this.activity = activity;
    }

    @Override
    public void onImageSelected(int position) {
        // The first item adds a new image, the others are existing images
        if (position == 0) {
            ProductEditorActivity.openImagePicker(activity, 10);
        }
        else{
            // Subtracts one because slot 0 is the add button, so tapping slot 3 shows options for
            // image index 2.
            ProductEditorActivity.showImageOptions(activity, position-1);
        }
    }
}
