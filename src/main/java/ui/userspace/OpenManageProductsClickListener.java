/*
 * Click handler that opens the product management screen for the current small space. It passes
 * the space under the "smallSpace" extra and then calls the activity's close-after-open step.
 */
package ui.userspace;

import android.content.Intent;
import android.view.View;

import com.aldelia.injustcpss.ui.manageproducts.ManageProductsActivity;
import com.aldelia.injustcpss.ui.managespace.UserSpaceActivity;

public class OpenManageProductsClickListener implements View.OnClickListener {

	public final UserSpaceActivity activity;

	public OpenManageProductsClickListener(UserSpaceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.getApplicationContext(), ManageProductsActivity.class);
		// No null check is made here, so a click before the space loads sends a null extra.
		intent.putExtra("smallSpace", activity.smallSpace);
		activity.startActivity(intent);
		activity.closeAfterOpen();
	}
}
