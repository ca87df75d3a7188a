/*
 * Holds the views of a search screen under a LinearLayout root: a Button, a SearchView, a
 * ProgressBar, title and icon views, two FrameLayouts, an overlay LinearLayout, and a nested
 * RecyclerBinding in the included field. The constructor only assigns references, so the nested
 * binding must exist before this one is built.
 */
package app.ui.binding2;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;

public final class SearchScreenBinding {
    public final LinearLayout root;
    public final Button button;
    public final FrameLayout container;
    public final FrameLayout contentFrame;
    public final ImageView icon;
    public final RecyclerBinding included;
    public final LinearLayout overlayFrame;
    public final ProgressBar progress;
    public final SearchView searchView;
    public final TextView title;

    /**
     * Parameters are positional and several share a type, so swapping container and contentFrame
     * compiles but binds the wrong views.
     */
    public SearchScreenBinding(LinearLayout root, Button button, CardView card,
            RecyclerBinding included, ImageView imageView, TextView title, ImageView icon,
            LinearLayout overlayFrame, ProgressBar progress, FrameLayout container, FrameLayout contentFrame,
            SearchView searchView) {
        this.root = root;
        this.button = button;
        this.included = included;
        this.title = title;
        this.icon = icon;
        this.overlayFrame = overlayFrame;
        this.progress = progress;
        this.container = container;
        this.contentFrame = contentFrame;
        this.searchView = searchView;
    }
}
