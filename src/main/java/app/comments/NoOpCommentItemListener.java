/*
 * CommentItemListener with no behaviour, passed to CommentsAdapter by CommentsListObserver. The
 * activity argument is ignored.
 */
package app.comments;

import com.aldelia.injustcpss.ui.comments.CommentsActivity;

public class NoOpCommentItemListener implements CommentsAdapter.CommentItemListener {

    public NoOpCommentItemListener(CommentsActivity commentsActivity) {
        // No operation
    }
}
