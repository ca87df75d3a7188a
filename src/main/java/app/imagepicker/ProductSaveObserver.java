/*
 * Handles the product save result. On a success status it hides the loading dialog, returns
 * RESULT_OK with an empty Intent, finishes the activity and plays its close animation. A null
 * resource or any other status hides the dialog and shows the j2 text in a short toast.
 */
package app.imagepicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import com.aldelia.injustcpss.ui.productadder.ProductAdderActivity;

import app.result.Resource;
import app.result.ApiResource;

import androidx.lifecycle.Observer;

public class ProductSaveObserver implements Observer {

    public final ProductAdderActivity activity;

    public ProductSaveObserver(ProductAdderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object saveResource) {
        // The value must be an ApiResource or null; any other type throws ClassCastException.
        Resource resource = (ApiResource) saveResource;
        if (resource != null && resource.status == Resource.Status.SUCCESS.code) {
            Dialog dialog = activity.loadingDialog;
            if (dialog != null) {
                dialog.hide();
            }
            // The result is set before finish so the calling screen receives RESULT_OK.
            Intent data = new Intent();
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
            activity.applyCloseAnimation();
        } else {
            Dialog dialog = activity.loadingDialog;
            if (dialog != null) {
                dialog.hide();
            }
            Toast.makeText(activity.getApplicationContext(), activity.language.appTexts.j2, Toast.LENGTH_SHORT).show();
        }
    }
}
