/*
 * Click handler that opens the MelteDex screen with the current small space under the "smallSpace"
 * extra. It waits for a result and then calls close-after-open.
 */
package ui.userspace;

import android.content.Intent;
import android.view.View;

import com.aldelia.injustcpss.ui.managespace.UserSpaceActivity;
import com.aldelia.injustcpss.ui.meltedex.MelteDexActivity;

public class OpenMelteDexClickListener implements View.OnClickListener {

	public final UserSpaceActivity activity;

	public OpenMelteDexClickListener(UserSpaceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.getApplicationContext(), MelteDexActivity.class);
		intent.putExtra("smallSpace", activity.smallSpace);
		// Request code 100 lets the activity recognise this launch when the result comes back.
		activity.startActivityForResult(intent, 100);
		activity.closeAfterOpen();
	}
}
