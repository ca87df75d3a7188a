/*
 * Adapter item-click callback for the buildings list. It hands the tapped MetaData, together with
 * the activity captured at construction, to UserBuildingsActivity's static onBuildingSelected.
 */
package i.g.a.z.managebuildings;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.managebuildings.UserBuildingsActivity;

import app.followings.MetaDataAdapter;

public class UserBuildingsItemClickListener implements MetaDataAdapter.ItemClickListener {

    public final UserBuildingsActivity activity;

    public UserBuildingsItemClickListener(UserBuildingsActivity mActivity)
    {
        this.activity = mActivity;
    }

    @Override
    public void onItemClick(MetaData metaData) {
        UserBuildingsActivity.onBuildingSelected(activity, metaData);
    }
}
