/*
 * Forwards a tapped row's MetaData from MetaDataAdapter to the static
 * SoldeNoActivity.onSpaceSelected, together with the activity this listener was built with.
 */
package app.soldeno;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.managespaces.SoldeNoActivity;

import app.followings.MetaDataAdapter;

public class SoldeNoItemListener implements MetaDataAdapter.ItemClickListener {
    public final SoldeNoActivity activity;

    public SoldeNoItemListener(SoldeNoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(MetaData metaData) {
        SoldeNoActivity.onSpaceSelected(this.activity, metaData);
    }
}
