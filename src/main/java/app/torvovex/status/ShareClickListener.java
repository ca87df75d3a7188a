/*
 * Click listener that shares the mall shown in TorvoVexActivity by wrapping activity.mall in a new
 * MetaData and passing it to the activity's share method; nothing happens until a mall is loaded.
 */
package app.torvovex.status;

import android.view.View;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.torvovex.TorvoVexActivity;

public class ShareClickListener implements View.OnClickListener {
    public final TorvoVexActivity activity;

    public ShareClickListener(TorvoVexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.mall != null) {
            MetaData metaData = new MetaData(0);
            metaData.setMall(activity.mall);
            activity.share(metaData, activity);
        }
    }
}
