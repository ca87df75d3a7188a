/*
 * Builds a list card for each Product in items and fills it from the product's fields, using
 * empty, zero or a cross mark where a field is null. The base URL comes from SessionState and the
 * price label from LanguageManager. A tap on a card passes that card's product to the listener.
 */
package app.client.core.ui.vitrine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.model.shop.Product;
import app.swipe.SessionState;
import app.ui.binding2.ProductCardBinding;

/**
 * Product cards for a shop's products or showcase: image, name, price, rating and availability.
 * A tap on a card goes to the listener.
 */
public class VitrineAdapter extends RecyclerView.Adapter<VitrineAdapter.ProductHolder> {

    public final Context context;
    /**
     * Not final and public, so the list can be swapped from outside; a null list shows no cards.
     */
    public ArrayList<Product> items;
    public final boolean isOwner;
    public final VitrineAdapterListener listener;

    public VitrineAdapter(Context context, ArrayList<Product> items, boolean isOwner, VitrineAdapterListener listener) {
        this.context = context;
        this.items = items;
        this.isOwner = isOwner;
        this.listener = listener;
    }

    @Override
    public ProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the card itself; attaching it here
        // would add it twice.
        return new ProductHolder(ProductCardBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ProductHolder holder, int position) {
        final Product product = items.get(position);
        holder.binding.txtTitle.setText(product.name);
        holder.binding.txtDescription.setText(product.description);
        // A null price shows an empty text; otherwise the number is shown as a string, so 12.5
        // shows "12.5".
        holder.binding.txtPrice.setText(product.price == null ? "" : String.valueOf(product.price));
        // Without a loaded language, the label keeps the text from the layout.
        if (app.swipe.LanguageManager.getInstance(context).language != null) {
            holder.binding.lblPrice.setText(app.swipe.LanguageManager.getInstance(context).language.appTexts.priceLabel);
        }
        // A missing rating shows no stars.
        holder.binding.ratingBar.setRating(product.rate == null ? 0 : product.rate);
        // Only an explicit true shows the check mark; both false and null show the cross.
        holder.binding.txtStatus.setText(Boolean.TRUE.equals(product.availability) ? "\u2714" : "\u2716");
        // Both views are hidden on every bind, because a recycled card could otherwise keep the
        // state of another product.
        holder.binding.imgLike.setVisibility(View.GONE);
        holder.binding.cardToolbar.setVisibility(View.GONE);
        if (product.image != null) {
            // The URL is baseUrl + "/v2" + image, so an image "/p/1.png" loads from
            // baseUrl/v2/p/1.png.
            Glide.with(context).load(SessionState.getInstance().baseUrl + "/v2" + product.image).into(holder.binding.imgProduct);
        }
        // The lambda keeps this position's product, so a tap reports the product that was shown
        // when the card was bound.
        holder.binding.root.setOnClickListener(v -> {
            if (listener != null) {
                listener.onProductClick(product);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list, so no bind is ever asked for.
        return items == null ? 0 : items.size();
    }

    public static class ProductHolder extends RecyclerView.ViewHolder {
        public final ProductCardBinding binding;

        public ProductHolder(ProductCardBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Only onProductClick must be written; the other two methods do nothing unless overridden.
     */
    public interface VitrineAdapterListener {
        void onProductClick(Product product);

        default void onItemSelected(int index, String text, String extra) {
        }

        default void onItemAction(int index, String text, String extra) {
        }
    }
}
