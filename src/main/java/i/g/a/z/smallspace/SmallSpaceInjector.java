/*
 * Entry point that BaseSmallSpaceActivity casts its generated component to in order to inject the
 * activity.
 */
package i.g.a.z.smallspace;

import com.aldelia.injustcpss.ui.smallspace.SmallSpaceActivity;

public interface SmallSpaceInjector {
    void injectSmallSpaceActivity(SmallSpaceActivity smallSpaceActivity);
}
