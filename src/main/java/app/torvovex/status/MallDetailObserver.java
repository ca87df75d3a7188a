/*
 * Observer that fills TorvoVexActivity from a loaded Mall. It stores the mall on the activity,
 * sets name and description, loads the background and icon images, and sets the like and follow
 * buttons with matching tags. It then shows opening hours and phone, attaches a TelClickListener
 * and hides the loading dialog. A null Mall changes nothing.
 */
package app.torvovex.status;

import com.aldelia.injustcpss.data.entities.Mall;
import com.aldelia.injustcpss.ui.torvovex.TorvoVexActivity;

import i.e.a.b.h.b.h_2;

import app.injection.DrawableResources;
import app.swipe.SessionState;

import androidx.lifecycle.Observer;

public class MallDetailObserver implements Observer {
    public final TorvoVexActivity activity;

    public MallDetailObserver(TorvoVexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object object) {
        Mall response = (Mall) object;

        if (response != null) {

            // Stored before anything else so that the share, chat, favorite and follow listeners,
            // which return early while mall is null, can act on it.
            activity.mall = response;
            activity.binding.nameText.setText(response.name);
            // A null description leaves the previously shown text in place.
            if (response.description != null)
                activity.binding.descriptionText.setText(response.description);

            if (response.background != null) {
                // Image paths are appended to the session base URL after /v2, so a background of
                // /img/bg.png becomes baseUrl followed by /v2/img/bg.png.
                String url = SessionState.getInstance().baseUrl + "/v2" + response.background;

                h_2.w5(activity)
                        .x(url)
                        .H(activity.binding.backgroundImage);
            }

            if (response.icon != null) {
                String url = SessionState.getInstance().baseUrl + "/v2" + response.icon;

                h_2.w5(activity)
                        .x(url)
                        .P()
                        .q(DrawableResources.mall)
                        .H(activity.binding.iconImage);
            }

            if (response.isFavorite)
                activity.binding.actions.likeButton.setImageResource(DrawableResources.ic_like_fill);
            else
                activity.binding.actions.likeButton.setImageResource(DrawableResources.ic_like);

            activity.binding.actions.likeButton.setTag(response.isFavorite);

            if (response.isFollowing)
                activity.binding.actions.followButton.setImageResource(DrawableResources.ic_follow_fill);
            else
                activity.binding.actions.followButton.setImageResource(DrawableResources.ic_follow);

            activity.binding.actions.followButton.setTag(response.isFollowing);


            if (response.startHour != null) {
                String startHour = "";
                // Only an eight-character time such as 09:30:00 is cut to its first five
                // characters, 09:30; a time of any other length is shown as an empty string.
                if (response.startHour.length() == 8) {
                    startHour = response.startHour.substring(0, 5);
                }
                activity.binding.info.startHourText.setText(startHour);
            }
            if (response.endHour != null) {
                String endHour = "";
                if (response.endHour.length() == 8) {
                    endHour = response.endHour.substring(0, 5);
                }
                activity.binding.info.endHourText.setText(endHour);
            }
            // Skips both a null tel and the literal text null.
            if (response.tel != null && !response.tel.equals("null")) {
                activity.binding.info.telText.setText(response.tel);
            }

            // Attached even when no number was shown; the listener captures this response object,
            // not whatever activity.mall later holds.
            activity.binding.info.telText.setOnClickListener(new TelClickListener(activity, response));

            if (activity.loadingDialog != null)
                activity.loadingDialog.hide();
        }


    }
}
