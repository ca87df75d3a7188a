/*
 * On tap, wraps the current article in a MetaData constructed with 4 and passes it to the
 * activity's share method. When no article is loaded, the tap is ignored.
 */
package app.news.ui;

import android.view.View;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.news.NewsActivity;

public class ShareClickListener implements View.OnClickListener {
    public final NewsActivity activity;

    public ShareClickListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(!((activity.news == null))) {
            MetaData metaData = new MetaData(4);

            metaData.setNews(activity.news);

            activity.share(metaData, activity);
        }
    }
}
