/*
 * Injection entry point that the Hilt support activity casts its component to.
 */
package ui.support;

import com.aldelia.injustcpss.ui.support.SupportActivity;

public interface SupportInjector {
	void injectSupportActivity(SupportActivity activity);
}
