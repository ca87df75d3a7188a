/*
 * Observer that turns a product action's outcome into a toast. It hides the loading dialog in
 * either case, then shows the configured success or failure text.
 */
package i.g.a.z.manageproducts;

import android.widget.Toast;

import com.aldelia.injustcpss.ui.manageproducts.ManageProductsActivity;

import app.result.Outcome;
import app.result.Resource;

import androidx.lifecycle.Observer;

public class ProductActionToastListener implements Observer {

    public final ManageProductsActivity activity;
    public ProductActionToastListener(ManageProductsActivity mActivity){this.activity = mActivity;}

    @Override
    public void onChanged(Object p0) {
        // The value must be an Outcome for the cast to pass; it is then read through its Resource
        // type.
        Resource resource = (Outcome) p0;
        // Only a status equal to SUCCESS.code counts as success; a null value also shows the
        // failure text.
        if(resource != null && resource.status == Resource.Status.SUCCESS.code)
        {
            if (activity.loadingDialog != null) {
                activity.loadingDialog.hide();
            }
            Toast.makeText(activity.getApplicationContext(),
                    activity.appConfig.appTexts.successMessage,
                    Toast.LENGTH_SHORT).show();
        }
        else
        {
            if (activity.loadingDialog != null) {
                activity.loadingDialog.hide();
            }
            Toast.makeText(activity.getApplicationContext(),
                    activity.appConfig.appTexts.failureMessage,
                    Toast.LENGTH_SHORT).show();
        }
    }
}
