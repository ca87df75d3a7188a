/*
 * Click handler that opens the members manager for the current small space. The space is
 * identified by the "spaceType" value "SmallSpace" and its id, and the activity's close-after-open
 * step runs afterwards.
 */
package ui.userspace;

import android.content.Intent;
import android.view.View;

import com.aldelia.injustcpss.ui.managespace.UserSpaceActivity;
import com.aldelia.injustcpss.ui.membersmanager.MembersManagerActivity;

public class OpenMembersClickListener implements View.OnClickListener {

	public final UserSpaceActivity activity;

	public OpenMembersClickListener(UserSpaceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Returning here keeps the id read below from dereferencing a null space.
		if (activity.smallSpace == null) {
			return;
		}
		Intent intent = new Intent(activity.getApplicationContext(), MembersManagerActivity.class);
		intent.putExtra("spaceType", "SmallSpace");
		// smallSpace is set at this point; clicks before it loads are ignored.
		intent.putExtra("spaceId", activity.smallSpace.id);
		activity.startActivity(intent);
		activity.closeAfterOpen();
	}
}
