/*
 * Tracks a TabLayout by writing the selected tab's position into activity.selectedTab. Reselecting
 * a tab or leaving one changes nothing, so the field keeps the last selected position.
 */
package i.g.a.z.smallspace;

import com.google.android.material.tabs.TabLayout;
import com.aldelia.injustcpss.ui.smallspace.SmallSpaceActivity;

public class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final SmallSpaceActivity activity;

    public TabSelectionListener(SmallSpaceActivity activity) {
        this.activity = activity;
    }

    // Remembers the position of the selected tab
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.selectedTab = tab.getPosition();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) { }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) { }
}
