/*
 * Declares the single injection method that the buildings base activity casts its component to.
 */
package i.g.a.z.managebuildings;

import com.aldelia.injustcpss.ui.managebuildings.UserBuildingsActivity;

public interface UserBuildingsInjector {
    void inject(UserBuildingsActivity activity);
}
