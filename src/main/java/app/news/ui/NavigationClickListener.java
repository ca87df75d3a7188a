/*
 * Forwards a tap on the bound view to the static NewsActivity.onNavigationClick, passing the
 * activity captured at construction.
 */
package app.news.ui;

import android.view.View;

import com.aldelia.injustcpss.ui.news.NewsActivity;

public class NavigationClickListener implements View.OnClickListener {
    public final NewsActivity activity;

    public NavigationClickListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NewsActivity.onNavigationClick(activity);
    }
}
