/*
 * Shows a product's comments and lets the user rate it and post a new one. The product comes in
 * through the intent, and its id is used to fetch the comments. The comments pass through
 * CommentResponseMapper and land in the view model's comments LiveData, which CommentsListObserver
 * watches. Posting goes through CommentSubmitClickListener, and its answer arrives in
 * submitResult, which CommentSubmitObserver watches. Without a product id the screen only shows
 * its form: the send button gets no listener and no comments are requested.
 */
package com.aldelia.injustcpss.ui.comments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.R;

import java.util.ArrayList;

import app.comments.CommentResponseMapper;
import app.comments.CommentSubmitClickListener;
import app.comments.CommentSubmitObserver;
import app.comments.CommentTextWatcher;
import app.comments.CommentsAdapter;
import app.comments.CommentsListObserver;
import app.comments.InjectableCommentsActivity;
import app.model.shop.Product;
import app.model.shop.Review;
import androidx.lifecycle.ViewModelProvider;
import i.g.a.z.waiting.WaitingDialog;

/**
 * The comments of the product in the "product" extra, and a form to rate it and post a comment.
 */
public class CommentsActivity extends InjectableCommentsActivity {

    /** The product commented on (the "product" extra). */
    public Product review;
    /**
     * Views are looked up once in Binding, and every later step reaches them through this field.
     */
    public Binding binding;
    public ArrayList<Review> comments = new ArrayList<>();
    public CommentsAdapter adapter;
    public CommentsViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the layout's root is the content view itself.
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_comments, null));
        setContentView(binding.root);
        // getSerializableExtra gives null when the extra is missing, which is why the load below
        // checks for null first.
        review = (Product) getIntent().getSerializableExtra("product");
        viewModel = new ViewModelProvider(this).get(CommentsViewModel.class);
        // loadingDialog is not declared in this class; it is set before any listener or observer
        // below could use it.
        loadingDialog = new WaitingDialog(this);
        viewModel.comments.observe(this, new CommentsListObserver(this));
        viewModel.submitResult.observe(this, new CommentSubmitObserver(this));
        binding.commentInput.addTextChangedListener(new CommentTextWatcher(this));
        // The clear button starts hidden. Once shown, a tap empties the comment box, and that in
        // turn fires the text watcher registered above.
        binding.clearButton.setVisibility(View.INVISIBLE);
        binding.clearButton.setOnClickListener(v -> binding.commentInput.setText(""));
        // Both the product and its id must be present. Otherwise nothing is fetched and the send
        // button stays without a click handler.
        if (review != null && review.id != null) {
            binding.submitButton.setOnClickListener(new CommentSubmitClickListener(this));
            CommentsViewModel model = viewModel;
            // The request runs on the io scheduler and is mapped there. Results are switched to
            // the main thread before they reach the model, because LiveData.setValue must be
            // called on the main thread. A failed request goes to onCommentsFailed, which posts
            // null.
            model.repository.listRepository.getProductComments(review.id)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .map(new CommentResponseMapper(model))
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(result -> model.onCommentsLoaded((ArrayList<Review>) result), error -> model.onCommentsFailed((Throwable) error));
        }
    }

    /** The views of activity_comments. */
    public static class Binding {
        public final View root;
        public final RecyclerView recyclerView;
        public final RatingBar ratingBar;
        public final EditText commentInput;
        public final View clearButton;
        public final Button submitButton;

        public Binding(View root) {
            this.root = root;
            this.recyclerView = root.findViewById(R.id.recycler_view);
            this.ratingBar = root.findViewById(R.id.ratingBar);
            this.commentInput = root.findViewById(R.id.edi_comment);
            this.clearButton = root.findViewById(R.id.btn_clear);
            this.submitButton = root.findViewById(R.id.btn_send);
        }
    }
}
