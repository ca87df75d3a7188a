/*
 * Injection entry point that the memberships base activity casts its generated component to.
 */
package app.ui.memberships;

import com.aldelia.injustcpss.ui.memberships.MembershipsActivity;

public interface MembershipsInjector {
  void inject(MembershipsActivity activity);
}
