/*
 * Forwards a tapped row's MetaData from the adapter to the memberships activity's static openItem,
 * using the activity held since construction.
 */
package app.ui.memberships;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.memberships.MembershipsActivity;

import app.followings.MetaDataAdapter;

public class MembershipItemClickListener implements MetaDataAdapter.ItemClickListener {
  public final MembershipsActivity activity;

  public MembershipItemClickListener(MembershipsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(MetaData data) {
    MembershipsActivity.openItem(activity, data);
  }
}
