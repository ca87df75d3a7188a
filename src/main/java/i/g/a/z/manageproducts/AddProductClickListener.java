/*
 * Click handler for the add-product control. It opens ProductAdderActivity for a result and plays
 * the activity's transition animation.
 */
package i.g.a.z.manageproducts;

import android.content.Intent;
import android.view.View;

import com.aldelia.injustcpss.ui.manageproducts.ManageProductsActivity;
import com.aldelia.injustcpss.ui.productadder.ProductAdderActivity;

public class AddProductClickListener implements View.OnClickListener {

    public final ManageProductsActivity activity;
    public AddProductClickListener(ManageProductsActivity mActivity){
        this.activity = mActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), ProductAdderActivity.class);
        // The activity's smallSpace value travels under the key "smallSpace".
        intent.putExtra("smallSpace", activity.smallSpace);
        // The result comes back to the activity's onActivityResult under request code 100.
        activity.startActivityForResult(intent, 100);
        activity.animateTransition();
    }
}
