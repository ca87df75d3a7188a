package com.aldelia.injustcpss.ui.comments;

import java.util.ArrayList;

import app.data.response.GenericResponse;
import app.model.shop.Review;
import app.result.Outcome;
import h.q.r_2;
import h.q.z;
import repository.ListHolder;

/**
 * A product's comments and the answer to posting one.
 */
public class CommentsViewModel extends z {

    public ListHolder repository;
    public r_2<ArrayList<Review>> comments = new r_2<>();
    public r_2<Outcome> submitResult = new r_2<>();

    public CommentsViewModel(ListHolder repository) {
        this.repository = repository;
    }

    /** A null list marks a failed load. */
    public void onCommentsLoaded(ArrayList<Review> list) {
        comments.h(list);
    }

    public void onCommentsFailed(Throwable error) {
        comments.h(null);
    }

    public void handleResponse(GenericResponse response) {
        if (response != null && "OK".equals(response.status)) {
            Outcome.SUCCESS.value = response;
            submitResult.h(Outcome.SUCCESS);
        } else {
            submitResult.h(Outcome.FAILURE);
        }
    }

    public void handleError(Throwable error) {
        submitResult.h(Outcome.FAILURE);
    }
}
