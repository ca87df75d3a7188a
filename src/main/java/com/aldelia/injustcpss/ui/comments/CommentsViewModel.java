/*
 * Holds the loaded comments and the answer to posting a comment as two LiveData values. Activity
 * callbacks feed them, and they must run on the main thread because each one uses setValue.
 */
package com.aldelia.injustcpss.ui.comments;

import java.util.ArrayList;

import app.data.response.GenericResponse;
import app.model.shop.Review;
import app.result.Outcome;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.ListHolder;

/**
 * A product's comments and the answer to posting one.
 */
public class CommentsViewModel extends ViewModel {

    public ListHolder repository;
    public MutableLiveData<ArrayList<Review>> comments = new MutableLiveData<>();
    public MutableLiveData<Outcome> submitResult = new MutableLiveData<>();

    public CommentsViewModel(ListHolder repository) {
        this.repository = repository;
    }

    /** A null list marks a failed load. */
    public void onCommentsLoaded(ArrayList<Review> list) {
        // Comments observers tell a loaded list (which may be empty) from a failure, which
        // onCommentsFailed reports as null.
        comments.setValue(list);
    }

    public void onCommentsFailed(Throwable error) {
        comments.setValue(null);
    }

    public void handleResponse(GenericResponse response) {
        // Only a non-null response whose status is exactly "OK" counts as success. A null
        // response, any other status, or a different case ("ok") gives FAILURE.
        if (response != null && "OK".equals(response.status)) {
            // The response travels in Outcome.SUCCESS.value. It is set before setValue, so
            // observers find it when they are notified.
            Outcome.SUCCESS.value = response;
            submitResult.setValue(Outcome.SUCCESS);
        } else {
            submitResult.setValue(Outcome.FAILURE);
        }
    }

    public void handleError(Throwable error) {
        submitResult.setValue(Outcome.FAILURE);
    }
}
