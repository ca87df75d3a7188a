/*
 * RecyclerView adapter for followed malls and shops, keyed on MetaData.type: 0 shows a mall card
 * and 1 a shop card, both built from the same card binding. onCreateViewHolder picks the holder
 * class from the view type, and onBindViewHolder casts to that holder and fills in the image,
 * title and click handler. Clicks travel through MallClickListener or ShopClickListener back to
 * this adapter's listener. Image URLs are the session base URL plus "/v2" plus a path from the
 * entity.
 */
package app.followings;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.data.entities.Mall;
import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.utils.Language;

import app.injection.DrawableResources;
import app.ui.binding2.FollowingSpaceCardBinding;
import app.model.place.Shop;
import app.swipe.LanguageManager;
import app.swipe.SessionState;

import i.e.a.b.h.b.h_2;

import java.util.ArrayList;

public class MetaDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared by reference with the caller; FollowingsLoadListener passes the activity's own list,
     * so edits to that list appear here once the adapter is notified.
     */
    public ArrayList<MetaData> items;
    public Context context;
    public ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(MetaData meta);
    }

    public MetaDataAdapter(Context appContext, ArrayList<MetaData> items, ItemClickListener listener) {
        context = appContext;
        this.items = items;
        this.listener = listener;
        Language language = LanguageManager.getInstance(appContext).language;
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView passes this value to onCreateViewHolder as viewType, so the holder class
        // and the bind branch both follow MetaData.type.
        return this.items.get(position).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vHolder, int i) {
        MetaData baseUtil = this.items.get(i);
        if (baseUtil.type == 0) {
            // Exceptions, such as a null mall or a holder of the wrong class, are printed and
            // leave the card unbound instead of crashing the list.
            try {
                MallViewHolder holder = (MallViewHolder) vHolder;
                Mall mall = baseUtil.mall;
                // The icon takes priority over the background; for example, base B with icon
                // "/i.png" requests B + "/v2/i.png". With neither set, the mall drawable is set
                // directly and no request is made.
                if (mall.icon != null && !mall.icon.equals("")) {
                    String url = SessionState.getInstance().baseUrl + "/v2" + mall.icon;
                    h_2.v5(context).x(url).P().q(DrawableResources.mall).H(holder.binding.image);
                } else if (mall.background != null && !mall.background.equals("")) {
                    String url = SessionState.getInstance().baseUrl + "/v2" + mall.background;
                    h_2.v5(context).x(url).P().q(DrawableResources.mall).H(holder.binding.image);
                } else {
                    holder.binding.image.setImageResource(DrawableResources.mall);
                }
                holder.binding.titleText.setText(mall.name);

                holder.binding.root.setOnClickListener(new MallClickListener(this, baseUtil));


            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (baseUtil.type == 1) {
            try {
                ShopViewHolder holder = (ShopViewHolder) vHolder;
                Shop shop = baseUtil.shop;
                String url;
                // Unlike the mall branch, every shop makes an image request. Without a logo, the
                // background path is appended whatever its value.
                if (shop.logo != null && !shop.logo.equals("")) {
                    url = SessionState.getInstance().baseUrl + "/v2" + shop.logo;
                } else {
                    url = SessionState.getInstance().baseUrl + "/v2" + shop.background;
                }
                h_2.v5(context).x(url).P().q(DrawableResources.shop3).H(holder.binding.image);
                holder.binding.titleText.setText(shop.name);

                holder.binding.root.setOnClickListener(new ShopClickListener(this, baseUtil));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        // items must be non-null; the adapter itself only assigns it in the constructor.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder viewHolder = null;
        FollowingSpaceCardBinding followingSpaceCardBinding;
        // Types 0 and 1 get their own holders. Any other type falls back to ShopViewHolder, and
        // onBindViewHolder then leaves it unbound.
        if (viewType == 0) {
            followingSpaceCardBinding = FollowingSpaceCardBinding.inflate(inflater, parent, false);
            viewHolder = new MallViewHolder(followingSpaceCardBinding);
        } else if (viewType == 1) {
            followingSpaceCardBinding = FollowingSpaceCardBinding.inflate(inflater, parent, false);
            viewHolder = new ShopViewHolder(followingSpaceCardBinding);
        } else {
            followingSpaceCardBinding = FollowingSpaceCardBinding.inflate(inflater, parent, false);
            viewHolder = new ShopViewHolder(followingSpaceCardBinding);
        }
        return viewHolder;

    }

    /**
     * Mall card holder; in "ltr" mode content runs left to right with the title left-aligned.
     * SessionState direction must be non-null.
     */
    public class MallViewHolder extends RecyclerView.ViewHolder {
        public FollowingSpaceCardBinding binding;

        public MallViewHolder(FollowingSpaceCardBinding binding) {
            super(binding.root);
            this.binding = binding;
            if (SessionState.getInstance().direction.equals("ltr")) {
                this.binding.content.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
                this.binding.titleText.setGravity(Gravity.LEFT);
            }
        }
    }

    /**
     * Same direction rule as MallViewHolder: SessionState direction must be non-null here too, and
     * outside "ltr" mode the binding keeps its own layout direction and gravity.
     */
    public class ShopViewHolder extends RecyclerView.ViewHolder {
        public FollowingSpaceCardBinding binding;

        public ShopViewHolder(FollowingSpaceCardBinding binding) {
            super(binding.root);
            this.binding = binding;
            if (SessionState.getInstance().direction.equals("ltr")) {
                this.binding.content.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
                this.binding.titleText.setGravity(Gravity.LEFT);
            }
        }
    }
}
