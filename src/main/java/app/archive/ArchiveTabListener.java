/*
 * Tab listener that copies the selected tab's position into the activity's selectedTabPosition
 * field; reselecting or leaving a tab changes nothing.
 */
package app.archive;

import com.google.android.material.tabs.TabLayout;
import com.aldelia.injustcpss.ui.archive.ArchiveActivity;

public class ArchiveTabListener implements TabLayout.OnTabSelectedListener {
    public final ArchiveActivity activity;

    public ArchiveTabListener(ArchiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.selectedTabPosition = tab.getPosition();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }
}
