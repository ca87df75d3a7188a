/*
 * Holds the views of a product detail screen under a CoordinatorLayout root: text views, a
 * RatingBar, a FrameLayout, a container LinearLayout, and nested bindings for an image slider and
 * an image grid. Everything is assigned in the constructor, and nothing here inflates or
 * validates. Callers therefore build the ImageSliderBinding2 and ImageGridBinding first and pass
 * them in.
 */
package app.ui.binding2;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ProductDetailBinding {
    public final CoordinatorLayout root;
    public final LinearLayout container;
    public final FrameLayout frame;
    public final RatingBar ratingBar;
    public final TextView subtitle;
    public final TextView caption;
    public final TextView footer;
    public final TextView note;
    public final TextView title;
    public final ImageSliderBinding2 slider;
    public final ImageGridBinding imageGrid;

    /**
     * Parameter order differs from field order: title comes fourth, ratingBar ninth, and the four
     * trailing TextViews fill subtitle, caption, footer and note in that order.
     */
    public ProductDetailBinding(CoordinatorLayout root, LinearLayout container, FrameLayout frame,
            TextView title, CollapsingToolbarLayout collapsingToolbar, AppBarLayout appBar,
            ImageSliderBinding2 slider, ImageGridBinding imageGrid, RatingBar ratingBar,
            MaterialToolbar toolbar, TextView subtitle, TextView caption, TextView footer, TextView note) {
        this.root = root;
        this.container = container;
        this.frame = frame;
        this.ratingBar = ratingBar;
        this.subtitle = subtitle;
        this.caption = caption;
        this.footer = footer;
        this.note = note;
        this.title = title;
        this.slider = slider;
        this.imageGrid = imageGrid;
    }
}
