/*
 * Click handler that opens the small space screen with the current space under the "smallSpace"
 * extra, then calls the activity's close-after-open step.
 */
package ui.userspace;

import android.content.Intent;
import android.view.View;

import com.aldelia.injustcpss.ui.managespace.UserSpaceActivity;
import com.aldelia.injustcpss.ui.smallspace.SmallSpaceActivity;

public class OpenSmallSpaceClickListener implements View.OnClickListener {

	public final UserSpaceActivity activity;

	public OpenSmallSpaceClickListener(UserSpaceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.getApplicationContext(), SmallSpaceActivity.class);
		intent.putExtra("smallSpace", activity.smallSpace);
		activity.startActivity(intent);
		activity.closeAfterOpen();
	}
}
