/*
 * Reacts to a comment submission outcome. The activity's loading dialog is hidden in every case,
 * and on success the activity is restarted with the same intent.
 */
package app.comments;

import com.aldelia.injustcpss.ui.comments.CommentsActivity;

import androidx.lifecycle.Observer;

import app.result.Outcome;
import app.result.Resource;

public class CommentSubmitObserver implements Observer {
    public final CommentsActivity activity;

    @Override
    public void onChanged(Object o) {
        Outcome outcome = (Outcome) o;
        if (activity.loadingDialog != null)
            activity.loadingDialog.hide();
        if (outcome != null && outcome.status == Resource.Status.SUCCESS.code) {
            // Reopen this screen
            activity.finish();
            activity.startActivity(activity.getIntent());

        }
    }

    public CommentSubmitObserver(CommentsActivity activity) {
        this.activity = activity;
    }
}
