/*
 * Opens the report flow for the shown shop. It wraps the shop in a new MetaData and hands it to
 * BaseActivity.showReport, with the activity as both receiver and second argument. Nothing happens
 * until a shop is loaded.
 */
package i.g.a.z.smallspace;

import android.view.View;

import app.ui.BaseActivity;
import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.smallspace.SmallSpaceActivity;

public class ReportClickListener implements View.OnClickListener {

    public final SmallSpaceActivity activity;

    public ReportClickListener(SmallSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.shop != null) {
            final MetaData metaData = new MetaData(1);
            metaData.setShop(activity.shop);
            final BaseActivity baseActivity = activity;
            baseActivity.showReport(metaData, baseActivity);
        }
    }
}
