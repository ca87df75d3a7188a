/*
 * Shows an add tile with a camera icon followed by one thumbnail per stored image path. Adapter
 * position 0 is the tile, and position p shows imagePaths[p-1]. Taps report the raw adapter
 * position to ImageAdderListener, so the listener must subtract 1 to get a path index, as
 * ProductImageListener does.
 */
package app.imagepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.injection.DrawableResources;
import app.injection.LayoutIds;
import app.injection.ViewIds;
import app.ui.binding2.IconItemBinding;
import app.imageload.ImageRequestManager;

import i.e.a.b.h.b.h_2;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list, so changes the caller makes
     * appear after a notify call.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    public Context context;
    public ImageAdderListener imageListener;

    public ImageAdapter(Context context, ArrayList<String> imagePaths, ImageAdderListener listener) {
        this.context=context;
        this.imagePaths = imagePaths;
        this.imageListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageHolder = (ImageViewHolder) holder;
        ImageRequestManager imgLoader = h_2.v5(context);
        (position==0 ? imgLoader.loadResourceId(Integer.valueOf(DrawableResources.camera)).placeholder(DrawableResources.camera) : imgLoader.loadString(imagePaths.get(position-1)).placeholder(DrawableResources.camera)).into(imageHolder.binding.icon);
        // The position is captured at bind time, so after paths are added or removed, the list
        // needs notifyDataSetChanged to rebind with current positions.
        imageHolder.binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener, taps do nothing.
                if (imageListener != null) {
                    imageListener.onImageSelected(position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.item_image_adder, parent, false);
        int img = ViewIds.img;
        ImageView icon = (ImageView) view.findViewById(img);
        // Fails at once, naming the missing view's resource.
        if (icon == null) {
            String resourceName = view.getResources().getResourceName(img);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ImageViewHolder(new IconItemBinding((LinearLayout) view, icon));
    }

    @Override
    public int getItemCount() {
        // For example, two paths give three items.
        return imagePaths.size() + 1; //Size + 1 because the first icon in the list is the button for image adder
    }

    public interface ImageAdderListener{
        /**
         * index is the adapter position, so 0 means the add tile.
         */
        void onImageSelected(int index);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder{

        public IconItemBinding binding;

        public ImageViewHolder(IconItemBinding itemView) {
            super(itemView.root);
            this.binding = itemView;
        }
    }
}
