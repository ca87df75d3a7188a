/*
 * Observer that receives the loaded product list for the vitrine screen, stores it on the activity
 * and hides the loading dialog. While no VitrineAdapter exists, a non-null list is displayed
 * through setUpProductList. Once an adapter exists, the new list is pushed into it and
 * onProductsUpdated is called.
 */
package app.vitrine;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.aldelia.injustcpss.ui.managevitrine.VitrineManagementActivity;

import app.client.core.ui.vitrine.VitrineAdapter;

import java.util.ArrayList;

public class VitrineListCallback implements Observer {
    public final VitrineManagementActivity activity;

    public VitrineListCallback(VitrineManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList products = (ArrayList) o;
        // The list is stored before the null check, so a null value also clears activity.products.
        this.activity.products = products;
        Dialog dialog = this.activity.loadingDialog;
        if (dialog != null) {
            dialog.hide();
        }

        if (products != null) {
            VitrineAdapter adapter = this.activity.adapter;
            // A missing adapter means the list has not been built yet, so the activity's full
            // setup runs instead of an in-place update.
            if (adapter == null) {
                VitrineManagementActivity.setUpProductList(this.activity);
            } else {
                adapter.items = products;
                // notifyDataSetChanged redraws every row, because the whole item list was swapped.
                adapter.notifyDataSetChanged();
                this.activity.onProductsUpdated();
            }

        }
    }
}
