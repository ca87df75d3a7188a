/*
 * Observer for the result of deleting a vitrine product. On success it hides the loading dialog
 * and removes activity.selectedProduct from the cached product list. It then either rebuilds the
 * list with setUpProductList when nothing is left, or restarts the activity with its own intent.
 * On failure or a null result it hides the dialog and shows the configured error toast.
 */
package app.vitrine;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.aldelia.injustcpss.ui.managevitrine.VitrineManagementActivity;

import app.model.shop.Product;
import app.result.Outcome;
import app.result.Resource;

public class VitrineDeleteCallback implements Observer {
    public final VitrineManagementActivity activity;

    public VitrineDeleteCallback(VitrineManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Resource it = (Outcome) o;
        // Success means a non-null result whose status equals the SUCCESS code; anything else
        // takes the error branch.
        if (it != null && it.status == Resource.Status.SUCCESS.code) {
            Dialog dialog = this.activity.loadingDialog;
            if (dialog != null) {
                dialog.hide();
            }

            Product product = this.activity.selectedProduct;
            // With no selected product, nothing is removed or refreshed even though the delete
            // succeeded.
            if (product != null) {
                // List.remove(Object) matches by equals, so a product that is not in the list
                // leaves the list unchanged.
                if (this.activity.products.contains(product)) {
                    this.activity.products.remove(this.activity.selectedProduct);
                }

                // Example: deleting the only product leaves a size of 0, so the list is set up
                // again in place. With two products, one remains, and the screen is relaunched
                // through getIntent() to reload.
                if (this.activity.products.size() == 0) {
                    VitrineManagementActivity.setUpProductList(this.activity);
                } else {
                    VitrineManagementActivity current = this.activity;
                    // finish is called before startActivity, so the relaunched instance replaces
                    // this one instead of stacking on top of it.
                    current.finish();
                    current.startActivity(current.getIntent());
                }
            }
        } else {
            Dialog dialog = this.activity.loadingDialog;
            if (dialog != null) {
                dialog.hide();
            }

            Toast.makeText(this.activity.getApplicationContext(), this.activity.appConfig.appTexts.errorText, Toast.LENGTH_SHORT).show();
        }
    }
}
