/*
 * Child-click handler for the assets screen: tapping a group's child whose name starts with
 * "Source Location Code" returns that group's asset to the calling activity as its result and
 * finishes the screen, provided the asset has coordinates. The handler always returns false, so
 * the click is reported as not consumed.
 */
package app.assets;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import com.aldelia.injustcpss.ui.assetsmanegement.AssetsManagement;

public class AssetsItemClickListener implements ExpandableListView.OnChildClickListener {
    public final AssetsManagement activity;

    public AssetsItemClickListener(AssetsManagement activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        try {
            // Groups and assets are read by the same groupPosition, so both lists must be the same
            // size; a missing or mismatched asset list ignores the click.
            if (activity.assets == null || activity.assets.size() != activity.groups.size())
                return false;

            String item = activity.groups.get(groupPosition).subList.get(childPosition).name;

            if (item != null && item.startsWith("Source Location Code")) {
                // A null or "-" latitude or longitude means the asset has no usable position, so
                // nothing is returned.
                if (activity.assets.get(groupPosition).Lat == null
                        || activity.assets.get(groupPosition).Long == null
                        || activity.assets.get(groupPosition).Lat.equals("-")
                        || activity.assets.get(groupPosition).Long.equals("-")) {
                    return false;
                }

                Log.i("Latitude", activity.assets.get(groupPosition).Lat);
                Log.i("Longitude", activity.assets.get(groupPosition).Long);

                Intent intent = new Intent();
                intent.putExtra("asset", activity.assets.get(groupPosition));
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();

                activity.clearSelection();
            }
        } catch (Exception e) {
            // Index or null errors are logged and the click is ignored.
            e.printStackTrace();
        }

        return false;
    }
}
