/*
 * Fills the small space screen from a Shop value. It stores the shop on the activity, then sets
 * the name, description, logo and background images, the start and end hours, the phone text and
 * its click handler, and the like and follow icons with their tags. A null Shop still replaces
 * activity.shop with null, which turns the shop-checking click listeners into no-ops. The loading
 * dialog is hidden in every case, whether or not a shop arrived.
 */
package i.g.a.z.smallspace;

import app.injection.DrawableResources;
import app.model.place.Shop;
import app.swipe.SessionState;
import com.aldelia.injustcpss.ui.smallspace.SmallSpaceActivity;

import i.e.a.b.h.b.h_2;

public class ShopInfoObserver implements androidx.lifecycle.Observer {

    public final SmallSpaceActivity activity;

    public ShopInfoObserver(SmallSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        final Shop place2 = (Shop) o;
        // Assigned before the null check so the click listeners always read the latest value.
        activity.shop = place2;
        if (place2 != null) {
            activity.binding.shopNameText.setText(place2.name);
            activity.binding.descriptionText.setText(place2.description);

            // Image addresses are the session base URL, then "/v2", then the shop's path; for
            // example, base B and logo "/img/a.png" give "B/v2/img/a.png".
            final String logoUrl = SessionState.getInstance().baseUrl + "/v2" + place2.logo;
            h_2.w5(activity).x(logoUrl).P()
                    .q(DrawableResources.shop3)
                    .H(activity.binding.logoImage);

            final String backgroundUrl =
                    SessionState.getInstance().baseUrl + "/v2" + place2.background;
            h_2.w5(activity).x(backgroundUrl).H(activity.binding.backgroundImage);

            String startHour = "";
            // Only an eight-character value is cut, so "09:00:00" becomes "09:00", while any other
            // length, such as "09:00", shows an empty string. A null hour leaves the text view as
            // it was.
            if (place2.startHour != null) {
                if (place2.startHour.length() == 8)
                    startHour = place2.startHour.substring(0, 5);
                activity.binding.infoLayout.startHourText.setText(startHour);
            }

            String endHour = "";
            if (place2.endHour != null) {
                // Keeps the first five characters, e.g. "18:00:00" becomes "18:00". A shorter
                // value shows an empty string.
                if (place2.endHour.length() >= 5)
                    endHour = place2.endHour.substring(0, 5);
                activity.binding.infoLayout.endHourText.setText(endHour);
            }

            // A null phone number leaves the previous text in place.
            if (place2.phoneNumber != null) {
                activity.binding.infoLayout.phoneText.setText(place2.phoneNumber);
            }

            h_2.L4(activity.getApplicationContext(), activity.binding.infoLayout.endHourIcon, "fonts/MaterialIcons-Regular.ttf");
            h_2.L4(activity.getApplicationContext(), activity.binding.infoLayout.startHourIcon, "fonts/MaterialIcons-Regular.ttf");
            h_2.L4(activity.getApplicationContext(), activity.binding.infoLayout.phoneIcon, "fonts/MaterialIcons-Regular.ttf");

            if (place2.isFavorite) {
                activity.binding.actionsLayout.likeImage.setImageResource(DrawableResources.ic_like_fill);
                activity.binding.actionsLayout.likeImage.setTag(true);
            } else {
                activity.binding.actionsLayout.likeImage.setImageResource(DrawableResources.ic_like);
                activity.binding.actionsLayout.likeImage.setTag(false);
            }

            // Replaced on each non-null update, so a click always uses the phone number of the
            // latest shop.
            activity.binding.infoLayout.phoneText.setOnClickListener(new ShopLinkClickListener(activity, place2));

            // The follow icon is set from isFollowing here, and the click listener later reads
            // that same flag to choose follow or unfollow.
            if (place2.isFollowing) {
                activity.binding.actionsLayout.followImage.setImageResource(DrawableResources.ic_follow_fill);
                activity.binding.actionsLayout.followImage.setTag(1);
            } else {
                activity.binding.actionsLayout.followImage.setImageResource(DrawableResources.ic_follow);
                activity.binding.actionsLayout.followImage.setTag(0);
            }
        }

        if (activity.loadingDialog != null)
            activity.loadingDialog.hide();
    }
}
