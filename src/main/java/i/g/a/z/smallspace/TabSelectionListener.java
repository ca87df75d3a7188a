package i.g.a.z.smallspace;

import com.google.android.material.tabs.TabLayout;
import com.aldelia.injustcpss.ui.smallspace.SmallSpaceActivity;

public class TabSelectionListener implements TabLayout.d {

    public final SmallSpaceActivity activity;

    public TabSelectionListener(SmallSpaceActivity activity) {
        this.activity = activity;
    }

    // Remembers the position of the selected tab
    @Override
    public void c(TabLayout.g_2 tab) {
        activity.selectedTab = tab.d;
    }

    /**
     * The other two tab callbacks do nothing, so only c updates selectedTab.
     */
    @Override
    public void a(TabLayout.g_2 tab) { }

    @Override
    public void b(TabLayout.g_2 tab) { }
}
