/*
 * Entry point that the generated component implements to inject CommentsActivity.
 */
package app.comments;

import com.aldelia.injustcpss.ui.comments.CommentsActivity;

public interface CommentsInjector {
    void injectCommentsActivity(CommentsActivity activity);
}
