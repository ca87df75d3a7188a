/*
 * Reacts to a resource value by first hiding the loading dialog. On a SUCCESS status it marks the
 * shop followed and switches the follow icon to its filled form with a true tag. Otherwise it
 * shows the appTexts.j2 text as a short toast.
 */
package i.g.a.z.smallspace;

import android.widget.Toast;

import app.injection.DrawableResources;
import app.result.ApiResource;
import app.result.Resource;
import com.aldelia.injustcpss.ui.smallspace.SmallSpaceActivity;

public class FollowResultObserver implements androidx.lifecycle.Observer {

    public final SmallSpaceActivity activity;

    public FollowResultObserver(SmallSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        final Resource resource = (ApiResource) o;
        if (activity.loadingDialog != null)
            activity.loadingDialog.hide();
        // A null resource counts as a failure and also shows the toast.
        if (resource != null && resource.status == Resource.Status.SUCCESS.code) {
            activity.shop.isFollowing = true;
            activity.binding.actionsLayout.followImage.setImageResource(DrawableResources.ic_follow_fill);
            activity.binding.actionsLayout.followImage.setTag(true);
        }
        else
            Toast.makeText(activity.getApplicationContext(), activity.appConfig.appTexts.j2 , Toast.LENGTH_SHORT).show();
    }
}
