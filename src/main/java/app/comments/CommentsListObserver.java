/*
 * Installs a loaded list of reviews on the comments screen. It stores the list on the activity,
 * gives the recycler view a vertical linear layout manager and attaches a new CommentsAdapter over
 * that same list. A null list leaves the screen unchanged.
 */
package app.comments;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldelia.injustcpss.ui.comments.CommentsActivity;

import androidx.lifecycle.Observer;

import app.model.shop.Review;

import java.util.ArrayList;

public class CommentsListObserver implements Observer {
    public final CommentsActivity activity;

    @Override
    public void onChanged(Object o) {
        ArrayList<Review> response = (ArrayList<Review>) o;
        if (response != null) {
            activity.comments = response;
            activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
            if (activity.comments != null) {
                activity.adapter = new CommentsAdapter(activity, activity.comments, new NoOpCommentItemListener(activity));
                activity.binding.recyclerView.setAdapter(activity.adapter);
            }
        }
    }

    public CommentsListObserver(CommentsActivity activity) {
        this.activity = activity;
    }
}
