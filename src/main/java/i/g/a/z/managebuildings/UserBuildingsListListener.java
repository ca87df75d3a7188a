/*
 * Observer of the buildings list. Each non-null emission replaces the activity's buildings and
 * gives the RecyclerView a fresh linear layout manager and MetaDataAdapter. The adapter's clicks
 * go through UserBuildingsItemClickListener.
 */
package i.g.a.z.managebuildings;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.followings.MetaDataAdapter;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.managebuildings.UserBuildingsActivity;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public class UserBuildingsListListener implements Observer {

    public final UserBuildingsActivity activity;
    public UserBuildingsListListener(UserBuildingsActivity mActivity){this.activity = mActivity;}

    @Override
    public void onChanged(Object p0) {
        ArrayList<MetaData> list = (ArrayList<MetaData>)p0;
        // A null emission keeps the current list and adapter but still falls through to close the
        // loading dialog.
        if(list != null)
        {
            activity.buildings = list;

            activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
            // A new adapter is built on every non-null emission rather than refreshing the old
            // one.
            activity.adapter = new MetaDataAdapter(activity, activity.buildings, new UserBuildingsItemClickListener(activity));
            activity.binding.recyclerView.setAdapter(activity.adapter);
        }

        // Runs for null and non-null emissions alike, so the spinner never stays up after a result
        // arrives.
        if (activity.loadingDialog != null)
        {
            activity.loadingDialog.hide();
            activity.loadingDialog.dismiss();
        }
    }
}
