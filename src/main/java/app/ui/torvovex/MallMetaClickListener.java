/*
 * Opens the metadata view for the activity's current mall using a MetaData of type 0. It does
 * nothing before the mall has loaded.
 */
package app.ui.torvovex;

import android.view.View;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.bigspacemanager.TorvoVexManagerActivity;

public class MallMetaClickListener implements View.OnClickListener {
    public final TorvoVexManagerActivity activity;

    public MallMetaClickListener(TorvoVexManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mall != null) {
            MetaData metaData = new MetaData(0);
            metaData.setMall(activity.mall);
            // The activity itself is passed as the second argument, together with the metadata.
            activity.openMetaData(metaData, activity);
        }
    }
}
