/*
 * Binds each Shop emission to the user space screen, setting the name and description, the logo
 * and background images, the opening and closing times, the phone number and the follow button
 * state. The same Shop is stored on the activity for the click listeners, and the loading dialog
 * is hidden after every emission.
 */
package ui.userspace;

import androidx.lifecycle.Observer;

import app.injection.DrawableResources;
import app.model.place.Shop;
import app.swipe.SessionState;
import com.aldelia.injustcpss.ui.managespace.UserSpaceActivity;

import i.e.a.b.h.b.h_2;

/**
 * Fills the screen from each new Shop and stores it on the activity for the click listeners.
 */
public class SpaceDataCallback implements Observer<Shop> {

	public final UserSpaceActivity activity;

	public SpaceDataCallback(UserSpaceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChanged(Shop place2) {
		Shop place = place2;
		// This is stored before the null check, so a null emission also clears the space that the
		// click listeners read.
		activity.smallSpace = place;
		if (place != null) {
			activity.binding.nameText.setText(place.name);
			activity.binding.descriptionText.setText(place.description);

			// The image path is appended to the session base URL after "/v2". For example, a logo
			// "/a.png" becomes the base URL plus "/v2/a.png".
			String logoUrl = SessionState.getInstance().baseUrl + "/v2" + place.logo;

			h_2.w5(activity)
					.x(logoUrl)
					.P()
					.q(DrawableResources.shop3)
					.H(activity.binding.logoImage);


			String backgroundUrl = SessionState.getInstance().baseUrl + "/v2" + place.background;

			h_2.w5(activity)
					.x(backgroundUrl)
					.H(activity.binding.backgroundImage);

			if (place.startHour != null) {
				// Only a value exactly eight characters long, such as "08:30:00", is cut to
				// "08:30". Any other length shows an empty string.
				String openTime = place.startHour.length() == 8 ? place.startHour.substring(0, 5) : "";
				activity.binding.infoLayout.openTimeText.setText(openTime);
			}

			if (place.endHour != null) {
				// Keeps the first five characters, for example "18:00:00" to "18:00". A shorter
				// value shows an empty string.
				String closeTime = place.endHour.length() >= 5 ? place.endHour.substring(0, 5) : "";
				activity.binding.infoLayout.closeTimeText.setText(closeTime);
			}
			if (place.phoneNumber != null) {
				activity.binding.infoLayout.phoneText.setText(place.phoneNumber);
			}

			h_2.L4(activity.getApplicationContext(), activity.binding.infoLayout.closeTimeIcon, "fonts/MaterialIcons-Regular.ttf");
			h_2.L4(activity.getApplicationContext(), activity.binding.infoLayout.openTimeIcon, "fonts/MaterialIcons-Regular.ttf");
			h_2.L4(activity.getApplicationContext(), activity.binding.infoLayout.phoneIcon, "fonts/MaterialIcons-Regular.ttf");
			// The listener captures this Shop, not the activity field, so it keeps the shop that
			// was bound here.
			activity.binding.infoLayout.phoneText.setOnClickListener(new SpaceInfoClickListener(activity, place));
			if (place.isFollowing) {
				activity.binding.followLayout.followButton.setImageResource(DrawableResources.ic_follow_fill);
				// The tag records the follow state alongside the icon: 1 for following and 0
				// otherwise.
				activity.binding.followLayout.followButton.setTag(1);
			} else {
				activity.binding.followLayout.followButton.setImageResource(DrawableResources.ic_follow);
				activity.binding.followLayout.followButton.setTag(0);
			}
		}
		// The dialog is hidden whether the emission is null or not.
		if (activity.loadingDialog != null) activity.loadingDialog.hide();
	}

}
