package ui.userspace;

import android.view.View;

import app.model.place.Shop;
import com.aldelia.injustcpss.ui.managespace.UserSpaceActivity;

/**
 * The activity argument is not kept; only the model is stored.
 */
public class SpaceInfoClickListener implements View.OnClickListener {

	public final Shop model;

	/**
	 * The model is fixed when the listener is built and does not follow later data updates.
	 */
	public SpaceInfoClickListener(UserSpaceActivity activity, Shop model) {
		this.model = model;
	}

	// Only reads the phone number; nothing is done with it.
	@Override
	public void onClick(View v) {
		try {
			String phoneNumber = model.phoneNumber;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
