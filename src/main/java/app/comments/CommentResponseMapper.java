package app.comments;

import com.aldelia.injustcpss.ui.comments.CommentsViewModel;

import app.data.response.ItemListResponse;

import l.a.a.e.c_2;

/**
 * Returns the response's result, or null for a null response or any status other than "OK".
 */
public class CommentResponseMapper implements c_2 {
    @Override
    public Object apply(Object o) {
        ItemListResponse response = (ItemListResponse) o;
        Object reviews = null;

        // Only a response with status "OK" carries a usable result
        if (response != null && response.status.equals("OK")) {
            reviews = response.result;
        }
        return reviews;
    }

    /**
     * The view model argument is not kept.
     */
    public CommentResponseMapper(CommentsViewModel viewModel) {
    }
}
