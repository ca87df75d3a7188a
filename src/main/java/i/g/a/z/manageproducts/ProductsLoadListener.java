/*
 * Observer that receives the loaded product list for the manage-products screen. The first
 * non-null list sets up the RecyclerView with a vertical layout, a VitrineAdapter, a scroll
 * listener and swipe buttons. Later lists replace the adapter's items.
 */
package i.g.a.z.manageproducts;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldelia.injustcpss.ui.manageproducts.ManageProductsActivity;

import app.model.shop.Product;
import app.swipe.SessionState;

import app.client.core.ui.vitrine.VitrineAdapter;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public class ProductsLoadListener implements Observer {

    public final ManageProductsActivity activity;
    public ProductsLoadListener(ManageProductsActivity mActivity){this.activity = mActivity;}

    @Override
    public void onChanged(Object p0) {
        ArrayList<Product> list = (ArrayList<Product>)p0;
        // The activity's list is replaced by the result when it is not null.
        if (list != null) activity.products = list;

        // The loading dialog is hidden for null results too.
        if (activity.loadingDialog != null) {
            activity.loadingDialog.hide();
        }

        if (list != null) {


            // A null adapter marks the first successful load, when the list view has not been set
            // up yet.
            if(activity.adapter == null)
            {
                activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                // The adapter is given the activity's list, and taps go to ProductClickListener.
                activity.adapter = new VitrineAdapter(activity, activity.products, false, new ProductClickListener(activity));
                activity.binding.recyclerView.setAdapter(activity.adapter);
                activity.binding.recyclerView.addOnScrollListener(new ProductsScrollListener(activity));

                Boolean enableSwipe = true;
                if("ltr".equals(SessionState.getInstance().direction))
                    enableSwipe = true;

                // Built with the RecyclerView, a button width of 4 and the swipe flag; it is kept
                // only in this local variable.
                ProductsSwipeCallback itemTouchHelperCallback = new ProductsSwipeCallback(activity, activity.getApplicationContext(), activity.binding.recyclerView, 4, enableSwipe);
            }
            else
            {
                // Later loads swap the items into the existing adapter and redraw the whole list.
                activity.adapter.items = list;
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
