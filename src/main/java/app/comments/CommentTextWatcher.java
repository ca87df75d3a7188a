/*
 * Keeps the comment screen's clear button in step with the input. The button is visible whenever
 * the text is non-empty and invisible when it is empty. Only onTextChanged acts; the other two
 * callbacks do nothing.
 */
package app.comments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.aldelia.injustcpss.ui.comments.CommentsActivity;

public class CommentTextWatcher implements TextWatcher {

    public final CommentsActivity activity;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(s.length() != 0)
            activity.binding.clearButton.setVisibility(View.VISIBLE);
        else
            activity.binding.clearButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public CommentTextWatcher(CommentsActivity activity) {
        this.activity = activity;
    }
}
