/*
 * Reacts to a loaded list of MetaData by storing it on the activity, giving its recycler view a
 * fresh linear layout manager and adapter, and then closing any open progress dialog.
 */
package app.ui.memberships;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.memberships.MembershipsActivity;

import androidx.lifecycle.Observer;

import app.followings.MetaDataAdapter;

import java.util.ArrayList;

public class MembershipsLoadObserver implements Observer {
  public final MembershipsActivity activity;

  public MembershipsLoadObserver(MembershipsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(Object value) {
    ArrayList<MetaData> metaData = (ArrayList<MetaData>) value;
    // A null list leaves the current items and adapter untouched, yet the dialog below is still
    // closed, so the spinner also ends when nothing was loaded.
    if (metaData != null) {
      activity.items = metaData;
      activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
      activity.adapter =
              new MetaDataAdapter(activity, activity.items, new MembershipItemClickListener(activity));
      activity.binding.recyclerView.setAdapter(activity.adapter);
    }

    if (activity.progressDialog != null) {
      activity.progressDialog.hide();
      activity.progressDialog.dismiss();
    }
  }
}
