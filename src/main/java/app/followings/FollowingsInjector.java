/*
 * Entry point the Hilt component is cast to so FollowingsActivityBase can inject its activity.
 */
package app.followings;

import com.aldelia.injustcpss.ui.followings.FollowingsActivity;

public interface FollowingsInjector {
    void injectFollowingsActivity(FollowingsActivity activity);
}
