/*
 * On click, wraps the activity's current event in a MetaData built with 5 and opens it through
 * BaseActivity.openMetaData. Nothing happens while no event is stored.
 */
package app.event.detail;

import android.view.View;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.event.EventActivity;

import app.ui.BaseActivity;

public class MetaDataClickListener implements View.OnClickListener {

    public final EventActivity activity;

    public MetaDataClickListener(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.event != null) {
            MetaData metaData = new MetaData(5);
            metaData.setEvent(activity.event);

            BaseActivity baseActivity = activity;
            baseActivity.openMetaData(metaData, baseActivity);
        }
    }
}
