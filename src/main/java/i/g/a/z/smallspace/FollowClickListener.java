/*
 * Toggles whether the user follows the shown shop, after showing the loading dialog. A followed
 * shop gets a single FollowingRequest(id, "smallSpace") sent to unfollow. Otherwise the same
 * request is wrapped in a one-item FollowingListRequest and sent to followUsers. Both calls run on
 * the IO scheduler and hand their raw result or error to the view model on the main thread, with
 * no mapping step.
 */
package i.g.a.z.smallspace;

import android.view.View;

import app.model.place.Shop;
import com.aldelia.injustcpss.data.requests.FollowingListRequest;
import com.aldelia.injustcpss.data.requests.FollowingRequest;
import com.aldelia.injustcpss.ui.smallspace.SmallSpaceActivity;
import com.aldelia.injustcpss.ui.smallspace.SmallSpaceViewModel;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class FollowClickListener implements View.OnClickListener {

    public final SmallSpaceActivity activity;

    public FollowClickListener(SmallSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.loadingDialog != null)
            activity.loadingDialog.show();
        final Shop shop = activity.shop;
        // Reads activity.shop directly, so a shop must already be loaded when this listener fires.
        if (shop.isFollowing) {
            final SmallSpaceViewModel viewModel = activity.viewModel;
            final int shopId = shop.id;
            final FollowingRequest request = new FollowingRequest(shopId, "smallSpace");
            viewModel.followRepository.userApi.unfollow(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> viewModel.onUnfollowed(result), error -> viewModel.onUnfollowFailed(error));
        } else {
            final SmallSpaceViewModel viewModel = activity.viewModel;
            final int shopId = shop.id;
            final FollowingRequest request = new FollowingRequest(shopId, "smallSpace");
            // followUsers takes a list request, so the single request is wrapped in a list of one.
            final ArrayList<FollowingRequest> requests = new ArrayList<>();
            requests.add(request);
            final FollowingListRequest listRequest = new FollowingListRequest(requests);
            viewModel.followRepository.userApi.followUsers(listRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> viewModel.onFollowed(result), error -> viewModel.onFollowFailed(error));
        }
    }
}
