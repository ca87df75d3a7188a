/*
 * Reacts to a resource value by hiding the loading dialog first. A SUCCESS status clears
 * shop.isFollowing and restores the empty follow icon with a false tag. A null or non-success
 * resource shows the appTexts.j2 text as a short toast.
 */
package i.g.a.z.smallspace;

import android.widget.Toast;

import app.injection.DrawableResources;
import app.result.ApiResource;
import app.result.Resource;
import com.aldelia.injustcpss.ui.smallspace.SmallSpaceActivity;

public class UnfollowResultObserver implements androidx.lifecycle.Observer {

    public final SmallSpaceActivity activity;

    public UnfollowResultObserver(SmallSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        final Resource resource = (ApiResource) o;
        if (activity.loadingDialog != null)
            activity.loadingDialog.hide();
        // The status is compared with Resource.Status.SUCCESS.code, so any other status value is
        // handled as a failure.
        if (resource != null && resource.status == Resource.Status.SUCCESS.code) {
            activity.shop.isFollowing = false;
            activity.binding.actionsLayout.followImage.setImageResource(DrawableResources.ic_follow);
            activity.binding.actionsLayout.followImage.setTag(false);
        }
        else
            Toast.makeText(activity.getApplicationContext(), activity.appConfig.appTexts.j2 , Toast.LENGTH_SHORT).show();
    }
}
