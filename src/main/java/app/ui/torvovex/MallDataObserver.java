/*
 * Binds a loaded Mall into the manager activity. The mall is stored on the activity first, so
 * listeners that read activity.mall see it. For a non-null mall, it fills in the name,
 * description, images, opening hours and phone, and sets the font on the three info icons. It also
 * attaches the call listener and shows the follow state. The loading dialog is hidden in every
 * case, including a null mall.
 */
package app.ui.torvovex;

import androidx.lifecycle.Observer;

import com.app.core.R;
import app.swipe.SessionState;
import com.aldelia.injustcpss.data.entities.Mall;
import com.aldelia.injustcpss.ui.bigspacemanager.TorvoVexManagerActivity;

import i.e.a.b.h.b.h_2;

public class MallDataObserver implements Observer {
    public final TorvoVexManagerActivity activity;

    public MallDataObserver(TorvoVexManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Mall mall = (Mall) o;
        // Stored even when null, which makes the listeners that check activity.mall ignore clicks.
        activity.mall = mall;

        if (mall != null) {
            activity.binding.name.setText(mall.name);
            activity.binding.description.setText(mall.description);

            // Image paths are appended to the session base URL plus "/v2", so an icon of "/a.png"
            // becomes baseUrl + "/v2/a.png". R.drawable.mall appears only in the icon's chain, not
            // the background's.
            String iconUrl = SessionState.getInstance().baseUrl + "/v2" + mall.icon;
            h_2.w5(activity)
                    .x(iconUrl)
                    .P().q(R.drawable.mall)
                    .H(activity.binding.icon);


            String backgroundUrl = SessionState.getInstance().baseUrl + "/v2" + mall.background;

            h_2.w5(activity).x(backgroundUrl).H(activity.binding.background);

            String startHour = mall.startHour;
            if (startHour != null) {
                // Only an 8-character start hour is shortened to its first five characters, so
                // "09:30:00" gives "09:30". Any other length shows an empty string.
                if (startHour.length() == 8) {
                    startHour = mall.startHour.substring(0, 5);
                } else {
                    startHour = "";
                }
                activity.binding.info.startHourView.setText(startHour);
            }

            String endHour = mall.endHour;
            if (endHour != null) {
                // Unlike the start hour, the end hour is cut to five characters when it has at
                // least five, so "18:00:00" gives "18:00". Shorter values are shown unchanged.
                if (endHour.length() >= 5) {
                    endHour = endHour.substring(0, 5);
                }
                activity.binding.info.endHourView.setText(endHour);
            }

            if (mall.tel != null)
                activity.binding.info.telView.setText(mall.tel);

            // The same font asset path is applied to all three info icons.
            h_2.L4(activity.getApplicationContext(), activity.binding.info.startIcon,
                    "fonts/MaterialIcons-Regular.ttf");

            h_2.L4(activity.getApplicationContext(), activity.binding.info.endIcon,
                    "fonts/MaterialIcons-Regular.ttf");

            h_2.L4(activity.getApplicationContext(), activity.binding.info.telIcon,
                    "fonts/MaterialIcons-Regular.ttf");

            // The listener receives this mall object, so calls use the phone number of the data
            // bound here.
            activity.binding.info.telView.setOnClickListener(new CallTelClickListener(activity, mall));

            // The tag mirrors the follow state as 1 or 0 next to the icon, so code that reads the
            // tag can tell the state without the mall.
            if (mall.isFollowing) {
                activity.binding.follow.followIcon.setImageResource(R.drawable.ic_follow_fill);
                activity.binding.follow.followIcon.setTag(1);
            } else {
                activity.binding.follow.followIcon.setImageResource(R.drawable.ic_follow);
                activity.binding.follow.followIcon.setTag(0);
            }
        }

        // This sits outside the null check, so the dialog is dismissed even when no mall arrives.
        if (activity.loadingDialog != null) {
            activity.loadingDialog.hide();
        }
    }
}
