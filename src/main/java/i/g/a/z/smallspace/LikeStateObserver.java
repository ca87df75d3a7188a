/*
 * Redraws the like button from a Shop value. isFavorite chooses the filled or empty icon and a
 * matching true or false view tag, and then the loading dialog is hidden. A null value changes
 * nothing, so the dialog stays visible in that case.
 */
package i.g.a.z.smallspace;

import app.injection.DrawableResources;
import app.model.place.Shop;
import com.aldelia.injustcpss.ui.smallspace.SmallSpaceActivity;

public class LikeStateObserver implements androidx.lifecycle.Observer {

    public final SmallSpaceActivity activity;

    public LikeStateObserver(SmallSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        final Shop place2 = (Shop) o;
        if (place2 != null) {
            if (place2.isFavorite) {
                activity.binding.actionsLayout.likeImage.setImageResource(DrawableResources.ic_like_fill);
                activity.binding.actionsLayout.likeImage.setTag(true);
            } else {
                activity.binding.actionsLayout.likeImage.setImageResource(DrawableResources.ic_like);
                activity.binding.actionsLayout.likeImage.setTag(false);
            }
            if (activity.loadingDialog != null)
                activity.loadingDialog.hide();
        }
    }
}
