/*
 * Binds a list of Review objects to RecyclerView rows inflated from the comment item layout.
 * onCreateViewHolder inflates a row and checks that every required child view exists. The view
 * holder hides the date and applies right-to-left direction from the session state.
 * onBindViewHolder fills the comment text, the rating and the profile image for one position.
 */
package app.comments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.injection.DrawableResources;
import app.injection.LayoutIds;
import app.injection.ViewIds;
import app.model.shop.Review;
import app.swipe.SessionState;
import app.ui.binding2.CommentItemBinding;

import i.e.a.b.h.b.h_2;

import java.util.ArrayList;

public class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the same list object the constructor receives. getItemCount and onBindViewHolder
     * read it directly.
     */
    public ArrayList<Review> items;
    public Context context;

    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public CommentItemBinding binding;

        public CommentViewHolder(CommentItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            // The date view is hidden for every row, and the bind step never shows it again.
            binding.dateText.setVisibility(View.GONE);

            // Rows are mirrored only when the session direction equals "rtl"; otherwise the inflated
            // direction stays.
            if (SessionState.getInstance().direction.equals("rtl")){
                binding.lineLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                binding.contentLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A position past the end of the list leaves the row unbound instead of throwing.
        if (position < items.size()) {
            Review item = items.get(position);
            CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
            commentViewHolder.binding.commentText.setText(item.comment);
            // When rate is null, the rating bar is cleared to zero stars.
            if (item.rate != null) {
                commentViewHolder.binding.ratingBar.setRating(item.rate);
            } else {
                commentViewHolder.binding.ratingBar.setRating(0f);
            }
            // The URL is the session base URL, then "/v2", then the review's image path. For
            // example, base "B" and image "/p.png" give "B/v2/p.png".
            String url = SessionState.getInstance().baseUrl + "/v2" + item.image;

            h_2.v5(context).x(url)
                    .P().q(DrawableResources.profile).H(commentViewHolder.binding.profileImage);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.comment_item, parent, false);
        // missingId always holds the id of the view currently being looked up. When a lookup
        // returns null, the exception below therefore names that view.
        int missingId;
        missingId = ViewIds.img;
        ImageView img = v.findViewById(missingId);
        if (img != null) {
            missingId = ViewIds.linear_content;
            LinearLayout linearContent = v.findViewById(missingId);
            if (linearContent != null) {
                missingId = ViewIds.linear_line;
                LinearLayout linearLine = v.findViewById(missingId);
                if (linearLine != null) {
                    missingId = ViewIds.ratingBar;
                    RatingBar ratingBar = v.findViewById(missingId);
                    if (ratingBar != null) {
                        missingId = ViewIds.txt_comment;
                        TextView txtComment = v.findViewById(missingId);
                        if (txtComment != null) {
                            missingId = ViewIds.txt_date;
                            TextView txtDate = v.findViewById(missingId);
                            if (txtDate != null) {
                                // Reached only when all six child views were found. The root view
                                // is cast to LinearLayout here.
                                return new CommentViewHolder(new CommentItemBinding((LinearLayout) v, img, linearContent, linearLine, ratingBar, txtComment, txtDate));

                            }
                        }
                    }
                }
            }
        }
        String resourceName = v.getResources().getResourceName(missingId);
        // A layout without any one required child fails at once. For example, if only the rating
        // bar is absent, the message carries the rating bar's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    public CommentsAdapter(Context context, ArrayList<Review> itemArrayList, CommentItemListener listener) {
        this.context = context;
        items = itemArrayList;
    }

    public interface CommentItemListener {

    }

}
