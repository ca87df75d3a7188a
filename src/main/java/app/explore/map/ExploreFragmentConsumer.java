/*
 * Lets an object receive its ExploreFragment by injection.
 */
package app.explore.map;

import com.aldelia.injustcpss.ui.explore.ExploreFragment;

public interface ExploreFragmentConsumer {
    void injectExploreFragment(ExploreFragment fragment);
}
