/*
 * Handles the save result: on a success status it hides the loading dialog, returns RESULT_OK with
 * an empty intent and closes the editor; on null or any other status it hides the dialog and shows
 * the configured save error toast.
 */
package app.producteditor;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.aldelia.injustcpss.ui.producteditor.ProductEditorActivity;

import androidx.lifecycle.Observer;

import app.result.Resource;
import app.result.ApiResource;

public class ProductSaveObserver implements Observer {

    private final ProductEditorActivity activity;

    public ProductSaveObserver(ProductEditorActivity activity){
        this.activity = activity;
    }

    @Override
    public void onChanged(Object product) {
        // The value is cast to ApiResource, so a value of any other type throws here.
        Resource p = (ApiResource) product;
        if(p != null && p.status == Resource.Status.SUCCESS.code){
            if (activity.loadingDialog != null) {
                activity.loadingDialog.hide();
            }
            Intent resultIntent = new Intent();
            activity.setResult(Activity.RESULT_OK, resultIntent);
            activity.finish();
            activity.afterFinish();
        }
        else{
            if (activity.loadingDialog != null) {
                activity.loadingDialog.hide();
            }
            Toast.makeText(activity.getApplicationContext(), activity.appConfig.appTexts.productSaveError, Toast.LENGTH_SHORT).show();
        }
    }
}
