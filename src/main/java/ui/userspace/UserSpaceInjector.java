/*
 * Injection entry point that the Hilt user space activity casts its component to.
 */
package ui.userspace;

import com.aldelia.injustcpss.ui.managespace.UserSpaceActivity;

public interface UserSpaceInjector {
	void injectUserSpaceActivity(UserSpaceActivity activity);
}
