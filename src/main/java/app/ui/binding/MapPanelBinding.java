/*
 * Holds final references to a map panel's views: two floating action buttons, a Gallery, an image,
 * a list container, a RecyclerView and a title, plus a RelativeLayout kept as root.
 */
package app.ui.binding;

import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MapPanelBinding {
    public final FloatingActionButton primaryFab;
    public final FloatingActionButton secondaryFab;
    public final RelativeLayout root;
    public final Gallery gallery;
    public final ImageView imageView;
    public final LinearLayout listContainer;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * rootView is not stored; root is the separate RelativeLayout argument, so the layout that
     * should serve as root must be passed fourth.
     */
    public MapPanelBinding(LinearLayout rootView, FloatingActionButton primaryFab,
                            FloatingActionButton secondaryFab, RelativeLayout root, Gallery gallery,
                            ImageView imageView, LinearLayout listContainer, RecyclerView recyclerView,
                            TextView titleText) {
        this.primaryFab = primaryFab;
        this.secondaryFab = secondaryFab;
        this.root = root;
        this.gallery = gallery;
        this.imageView = imageView;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

}
