package app.archive;

import com.google.android.material.tabs.TabLayout;
import com.aldelia.injustcpss.ui.archive.ArchiveActivity;

/**
 * Stores the selected tab's d value in the activity as its selected position; the other two
 * callbacks do nothing.
 */
public class ArchiveTabListener implements TabLayout.d {
    public final ArchiveActivity activity;

    public ArchiveTabListener(ArchiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(TabLayout.g_2 tab) {
        activity.selectedTabPosition = tab.d;
    }

    @Override
    public void a(TabLayout.g_2 tab) {

    }

    @Override
    public void b(TabLayout.g_2 tab) {

    }
}
