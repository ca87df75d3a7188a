/*
 * Observer for the outcome of a product deletion. On success it removes the activity's
 * selectedProduct from its product list and refreshes the display. Otherwise it shows the
 * configured failure toast.
 */
package i.g.a.z.manageproducts;

import android.widget.Toast;

import com.aldelia.injustcpss.ui.manageproducts.ManageProductsActivity;

import app.result.Outcome;
import app.result.Resource;

import androidx.lifecycle.Observer;

public class DeleteProductListener implements Observer {

    public final ManageProductsActivity activity;
    public DeleteProductListener(ManageProductsActivity mActivity){this.activity = mActivity;}

    @Override
    public void onChanged(Object p0) {
        // The value must be an Outcome, or the cast throws; it is then read through its Resource
        // type.
        Resource resource = (Outcome) p0;
        // Success means the status equals Resource.Status.SUCCESS.code; a null value or any other
        // status takes the failure branch.
        if(resource != null && resource.status == Resource.Status.SUCCESS.code)
        {
            if(activity.loadingDialog != null) {
                activity.loadingDialog.hide();
            }
            // selectedProduct is the item set by the swipe buttons; with no selection the list
            // stays unchanged even on success.
            if(activity.selectedProduct != null)
            {
                activity.products.remove(activity.selectedProduct);

                activity.refreshProducts();
            }
        }
        else
        {
            if(activity.loadingDialog != null) {
                activity.loadingDialog.hide();
            }

            Toast.makeText(activity.getApplicationContext(),
                    activity.appConfig.appTexts.failureMessage,
                    Toast.LENGTH_SHORT).show();
        }
    }
}
