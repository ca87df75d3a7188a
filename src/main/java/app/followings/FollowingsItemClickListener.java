/*
 * Item-click callback for MetaDataAdapter that passes the tapped MetaData, together with the
 * owning activity, to the static FollowingsActivity.openItem.
 */
package app.followings;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.followings.FollowingsActivity;

public class FollowingsItemClickListener implements MetaDataAdapter.ItemClickListener {
    public final FollowingsActivity activity;

    public FollowingsItemClickListener(FollowingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(MetaData meta) {
        FollowingsActivity.openItem(this.activity, meta);
    }
}
