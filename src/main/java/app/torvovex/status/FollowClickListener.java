/*
 * Click listener that toggles following of the shown mall. With a mall loaded, it shows the
 * loading dialog and builds a FollowingRequest from the mall id. It sends an unfollow when
 * isFollowing is set; otherwise it calls followUsers, which takes a list, so the request goes
 * inside a one-element FollowingListRequest. Results arrive on the main thread at the view model's
 * follow or unfollow callbacks.
 */
package app.torvovex.status;

import android.view.View;

import com.aldelia.injustcpss.data.entities.Mall;
import com.aldelia.injustcpss.data.requests.FollowingListRequest;
import com.aldelia.injustcpss.data.requests.FollowingRequest;
import com.aldelia.injustcpss.ui.torvovex.TorvoVexActivity;
import com.aldelia.injustcpss.ui.torvovex.TorvoVexViewModel;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class FollowClickListener implements View.OnClickListener {
    public final TorvoVexActivity activity;

    public FollowClickListener(TorvoVexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.mall == null)
            return;
        if (activity.loadingDialog != null)
            activity.loadingDialog.show();

        Mall mall = activity.mall;
        if (mall.isFollowing) {
            TorvoVexViewModel viewModel = activity.viewModel;
            // mall.id is parsed as an int, so a non-numeric id throws NumberFormatException after
            // the loading dialog is shown but before any request is sent.
            FollowingRequest request = new FollowingRequest(Integer.parseInt(mall.id), "torvoVex");
            viewModel.followRepository.userApi.unfollow(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> viewModel.onUnfollowSuccess(result), error -> viewModel.onUnfollowError(error));
        } else {
            TorvoVexViewModel viewModel = activity.viewModel;
            FollowingRequest request = new FollowingRequest(Integer.parseInt(mall.id), "torvoVex");
            ArrayList<FollowingRequest> requests = new ArrayList<>();
            requests.add(request);
            FollowingListRequest listRequest = new FollowingListRequest(requests);
            viewModel.followRepository.userApi.followUsers(listRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> viewModel.onFollowSuccess(result), error -> viewModel.onFollowError(error));
        }
    }
}
