/*
 * Shows subscription items in a RecyclerView, with one row per item holding an image, a title and
 * a divider. Every type uses the same row layout. The item's type code decides which model class
 * the payload is cast to for the title. A click on the image goes through ItemClickListener to the
 * activity. The adapter keeps the list it is given by reference, so removals made by its owner
 * appear after notifyDataSetChanged.
 */
package app.subscriptions.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.data.entities.SubscriptionItem;
import com.aldelia.injustcpss.utils.Language;

import app.R;
import app.event.model.EventLocation;
import app.event.model.EventSeries;
import app.event.model.EventSpeaker;
import app.event.model.EventSponsor;
import app.model.news.NewsCategory;
import app.model.news.NewsTag;
import app.model.news.NewsWriter;
import app.swipe.SessionState;
import app.ui.binding2.SubscriptionItemBinding;

import java.util.ArrayList;

public class SubscriptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by ItemClickListener on every click, and when it is null, image clicks do nothing.
     */
    public Listener listener;
    /**
     * Taken from the session once per adapter, so a later language change only affects row
     * direction once a new adapter is built.
     */
    public Language language;
    public ArrayList<SubscriptionItem> items;

    public class ItemHolder extends RecyclerView.ViewHolder {
        public SubscriptionItemBinding binding;

        public ItemHolder(SubscriptionItemBinding binding) {
            super(binding.root);
            this.binding = binding;
            // The direction is fixed when the holder is created, and recycled holders keep it.
            if (SubscriptionAdapter.this.language.direction.equals("ltr")) {
                binding.linear.setLayoutDirection(1);
            } else {
                binding.linear.setLayoutDirection(0);
            }
        }
    }

    public interface Listener {
    }

    public SubscriptionAdapter(Context context, ArrayList<SubscriptionItem> items, Listener listener) {
        this.items = items;
        this.listener = listener;
        // SessionState must already hold a language here, because every ItemHolder reads its
        // direction field.
        this.language = SessionState.getInstance().language;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's type code, for example 6 for a sponsor. onCreateViewHolder
        // ignores it and inflates the same layout for every type.
        return this.items.get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.subscription_item, viewGroup, false);
        // Look up each required view; the last id tried names the missing one.
        int id = R.id.img;
        ImageView img = (ImageView) view.findViewById(id);
        if (img != null) {
            id = R.id.line;
            View line = view.findViewById(id);
            if (line != null) {
                id = R.id.linear;
                LinearLayout linear = (LinearLayout) view.findViewById(id);
                if (linear != null) {
                    id = R.id.txt_title;
                    TextView txtTitle = (TextView) view.findViewById(id);
                    if (txtTitle != null) {
                        SubscriptionItemBinding binding = new SubscriptionItemBinding((LinearLayout) view, img, line, linear, txtTitle);
                        return new ItemHolder(binding);
                    }
                }
            }
        }
        // For example, if the image is found but the divider is not, id still holds R.id.line, so
        // the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SubscriptionItem subscriptionItem = this.items.get(position);
        int type = subscriptionItem.type;
        // These codes match the ones SubscriptionResponseMapper assigns: 6 sponsor, 7 location, 8
        // series, 10 speaker, 11 news tag, 12 news writer and 13 news category. The payload must
        // be of the class its code implies, or the cast throws ClassCastException.
        if (type == 6) {
            ((ItemHolder) viewHolder).binding.txtTitle.setText(((EventSponsor) subscriptionItem.item).name);
        } else if (type == 7) {
            ((ItemHolder) viewHolder).binding.txtTitle.setText(((EventLocation) subscriptionItem.item).name);
        } else if (type == 8) {
            ((ItemHolder) viewHolder).binding.txtTitle.setText(((EventSeries) subscriptionItem.item).name);
        } else if (type == 10) {
            ((ItemHolder) viewHolder).binding.txtTitle.setText(((EventSpeaker) subscriptionItem.item).firstName + " " + ((EventSpeaker) subscriptionItem.item).lastName);
        } else if (type == 11) {
            ((ItemHolder) viewHolder).binding.txtTitle.setText(((NewsTag) subscriptionItem.item).tagValue);
        } else if (type == 12) {
            ((ItemHolder) viewHolder).binding.txtTitle.setText(((NewsWriter) subscriptionItem.item).username);
        } else if (type == 13) {
            ((ItemHolder) viewHolder).binding.txtTitle.setText(((NewsCategory) subscriptionItem.item).tagValue);
        } else {
            // Any other type code returns before the divider visibility and the click listener are
            // set, so the holder keeps whatever it had from an earlier bind.
            return;
        }
        // Hide the divider on the last row.
        if (position == this.items.size() - 1) {
            ((ItemHolder) viewHolder).binding.line.setVisibility(View.GONE);
        } else {
            ((ItemHolder) viewHolder).binding.line.setVisibility(View.VISIBLE);
        }
        ((ItemHolder) viewHolder).binding.img.setOnClickListener(new ItemClickListener(this, subscriptionItem));
    }
}
