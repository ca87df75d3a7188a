/*
 * Observer for an unfollow result. The loading dialog is hidden first in every case. A SUCCESS
 * status clears the mall's isFollowing flag and resets the follow button to the outline icon with
 * tag false. A null result or any other status shows the localized error toast and leaves the
 * state unchanged.
 */
package app.torvovex.status;

import android.widget.Toast;

import com.aldelia.injustcpss.ui.torvovex.TorvoVexActivity;

import app.injection.DrawableResources;
import app.result.Outcome;
import app.result.Resource;

import androidx.lifecycle.Observer;

public class UnfollowSuccessObserver implements Observer {
    public final TorvoVexActivity activity;

    public UnfollowSuccessObserver(TorvoVexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Outcome result = (Outcome) o;

        if (activity.loadingDialog != null)
            activity.loadingDialog.hide();

        if (result != null && result.status == Resource.Status.SUCCESS.code) {
            activity.mall.isFollowing = false;
            activity.binding.actions.followButton.setImageResource(DrawableResources.ic_follow);
            activity.binding.actions.followButton.setTag(false);
        } else {
            Toast.makeText(activity.getApplicationContext(), activity.language.appTexts.errorText, Toast.LENGTH_SHORT).show();
        }
    }
}
