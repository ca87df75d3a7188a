/*
 * Click listener for the user space screen that does nothing on click and discards its activity
 * argument.
 */
package ui.userspace;

import android.view.View;

import com.aldelia.injustcpss.ui.managespace.UserSpaceActivity;

public class DisabledClickListener implements View.OnClickListener {

	public DisabledClickListener(UserSpaceActivity activity) {
	}

	@Override
	public void onClick(View v) {
	}
}
