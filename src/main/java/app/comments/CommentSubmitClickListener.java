/*
 * Submits a comment when clicked. It reads the review id, the rating bar value and the comment
 * text from the activity, posts them through the view model's repository, and passes success or
 * failure to the view model's handlers. Nothing happens while the activity has no view model.
 */
package app.comments;

import android.view.View;

import com.aldelia.injustcpss.data.requests.CommentRequest;
import com.aldelia.injustcpss.ui.comments.CommentsActivity;
import com.aldelia.injustcpss.ui.comments.CommentsViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CommentSubmitClickListener implements View.OnClickListener {
    public final CommentsActivity activity;

    @Override
    public void onClick(View view) {
        if (activity.viewModel != null) {
            // The dialog is shown before the request is sent. CommentSubmitObserver hides it when
            // an outcome arrives.
            if (activity.loadingDialog != null)
                activity.loadingDialog.show();
            CommentsViewModel viewModel = activity.viewModel;
            CommentRequest request = new CommentRequest(activity.review.id,
                    activity.binding.ratingBar.getRating(), activity.binding.commentInput.getText().toString());
            // Send on the io scheduler, deliver the result on the main thread
            viewModel.repository.listRepository.postComment(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> viewModel.handleResponse(response), error -> viewModel.handleError(error));
        }
    }

    public CommentSubmitClickListener(CommentsActivity activity) {
        this.activity = activity;
    }
}
