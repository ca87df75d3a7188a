/*
 * Click handler that wraps the loaded small space in a new MetaData object and asks the activity
 * to show it. The activity is passed as the final argument.
 */
package ui.userspace;

import android.view.View;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.managespace.UserSpaceActivity;

public class MetaDataClickListener implements View.OnClickListener {

	public final UserSpaceActivity activity;

	public MetaDataClickListener(UserSpaceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Clicks made before the space is stored by the data callback are ignored.
		if (activity.smallSpace != null) {
			MetaData metaData = new MetaData(1);
			metaData.setShop(activity.smallSpace);
			activity.showMetaData(
					metaData,
					activity);
		}

	}
}
