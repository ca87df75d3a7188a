/*
 * LiveData observer that takes the loaded list of followed items, stores it as the activity's
 * items, installs a new vertical LinearLayoutManager and MetaDataAdapter on the recycler view, and
 * then closes the loading dialog.
 */
package app.followings;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.followings.FollowingsActivity;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public class FollowingsLoadListener implements Observer {
    public final FollowingsActivity activity;

    public FollowingsLoadListener(FollowingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {

        // Unchecked cast: the observed value must be an ArrayList of MetaData or null, or a
        // ClassCastException is thrown.
        ArrayList<MetaData> list = (ArrayList<MetaData>) obj;
        if (list != null) {
            activity.items = list;
            activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
            activity.adapter = new MetaDataAdapter(activity, activity.items, new FollowingsItemClickListener(activity));
            activity.binding.recyclerView.setAdapter(activity.adapter);

        }

        // Runs even when the list is null, so a failed load still closes the dialog instead of
        // leaving it on screen.
        if (activity.loadingDialog != null) {
            activity.loadingDialog.hide();
            activity.loadingDialog.dismiss();
        }

    }
}
