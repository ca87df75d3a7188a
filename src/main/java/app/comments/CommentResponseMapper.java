/*
 * Maps an ItemListResponse to its result field for an RxJava pipeline. The value is null unless
 * the response exists and its status equals "OK".
 */
package app.comments;

import com.aldelia.injustcpss.ui.comments.CommentsViewModel;

import app.data.response.ItemListResponse;

import io.reactivex.rxjava3.functions.Function;

public class CommentResponseMapper implements Function {
    @Override
    public Object apply(Object o) {
        ItemListResponse response = (ItemListResponse) o;
        // Stays null when the response is missing or its status is anything but "OK".
        Object reviews = null;

        // Only a response with status "OK" carries a usable result
        if (response != null && response.status.equals("OK")) {
            reviews = response.result;
        }
        return reviews;
    }

    public CommentResponseMapper(CommentsViewModel viewModel) {
    }
}
