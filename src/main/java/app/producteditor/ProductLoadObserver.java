/*
 * Fills the editor form when a loaded product arrives: it hides the loading dialog, stores the
 * product on the activity (even when null), copies each non-null field into its input and appends
 * server image paths to the image list.
 */
package app.producteditor;

import com.aldelia.injustcpss.ui.producteditor.ProductEditorActivity;

import androidx.lifecycle.Observer;

import app.model.shop.Product;

public class ProductLoadObserver implements Observer {

    private final ProductEditorActivity activity;

    public ProductLoadObserver(ProductEditorActivity activity){
        this.activity = activity;
    }

    @Override
    public void onChanged(Object product) {
        Product p = (Product) product;
        if (activity.loadingDialog != null) {
            activity.loadingDialog.hide();
        }
        activity.product = p;
        if(p != null){
            if(p.name != null){
                activity.binding.nameInput.setText(p.name);
            }
            if(p.description != null){
                activity.binding.descriptionInput.setText(p.description);
            }
            if(p.price != null){
                activity.binding.priceInput.setText(""+p.price);
            }
            if(p.availability != null){
                // A false availability never unchecks the switch; it keeps whatever state it
                // already had.
                if(p.availability){
                    activity.binding.availableSwitch.setChecked(true);
                }
            }
            if(p.productImages != null && p.productImages.size() != 0){
                for(int i=0;i<p.productImages.size();i++){

                    // The prefix lets the remove and submit handlers tell server images from local
                    // picks by checking for serverImagePrefix.
                    String src = activity.serverImagePrefix + p.productImages.get(i);
                    activity.imageSources.add(src);
                }
                activity.imageAdapter.notifyDataSetChanged();
            }
        }
    }
}
