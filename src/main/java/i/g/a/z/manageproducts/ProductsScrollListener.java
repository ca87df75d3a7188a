/*
 * Scroll listener added to the products list by the load listener. It keeps no reference to the
 * activity and takes no action on scroll-state changes.
 */
package i.g.a.z.manageproducts;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.ui.manageproducts.ManageProductsActivity;

public class ProductsScrollListener extends RecyclerView.OnScrollListener {

    public ProductsScrollListener(ManageProductsActivity mActivity){
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
