/*
 * Inflates the news_list_item layout and binds an image, a nested FavoriteActionsBinding for the
 * favorite, home and share icons, and four text views for type, title, date and writer. inflate
 * resolves each view by id in a fixed order and hands the toolbar subtree to
 * FavoriteActionsBinding.bind. It either returns a complete binding or throws, naming the first
 * missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.injection.LayoutIds;
import app.injection.ViewIds;

public final class NewsListItemBinding {

    @NonNull public final LinearLayout rootView;

    @NonNull public final ImageView image;

    @NonNull public final FavoriteActionsBinding toolbar;

    @NonNull public final TextView type;

    @NonNull public final TextView title;

    @NonNull public final TextView date;

    @NonNull public final TextView writer;

    @NonNull public static NewsListItemBinding inflate(
            @NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attachment is done by hand below, so the
        // returned binding covers the inflated root either way.
        View root = inflater.inflate(LayoutIds.news_list_item, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException. Otherwise the
        // view is attached before any lookup and remains attached if one fails.
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId:
        {
            id = ViewIds.img;
            ImageView image = root.findViewById(id);
            if (image != null) {
                id = ViewIds.toolbar;
                View viewtoolbar = root.findViewById(id);
                if (viewtoolbar != null) {
                    // Runs before the remaining text lookups. A toolbar view lacking img_fav,
                    // img_home or img_share therefore fails with that inner id, even if later text
                    // views are also missing.
                    FavoriteActionsBinding toolbar = FavoriteActionsBinding.bind(viewtoolbar);
                    id = ViewIds.txt_date;
                    TextView dateTextView = root.findViewById(id);
                    if (dateTextView != null) {
                        id = ViewIds.txt_title;
                        TextView titleTextView = root.findViewById(id);
                        if (titleTextView != null) {
                            id = ViewIds.txt_type;
                            TextView typeTextView = root.findViewById(id);
                            if (typeTextView != null) {
                                id = ViewIds.txt_writer;
                                TextView writerTextView = root.findViewById(id);
                                if (writerTextView != null) {
                                    // Arguments go date, title, type, writer, while the fields are
                                    // declared type, title, date, writer; the constructor maps
                                    // them by name. The root cast fails unless the layout's top
                                    // view is a LinearLayout.
                                    return new NewsListItemBinding(
                                            (LinearLayout) root,
                                            image,
                                            toolbar,
                                            dateTextView,
                                            titleTextView,
                                            typeTextView,
                                            writerTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id searched, for example ViewIds.txt_type when date and title were
        // found but type was not.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public NewsListItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView image,
            @NonNull FavoriteActionsBinding toolbar,
            @NonNull TextView dateTextView,
            @NonNull TextView titleTextView,
            @NonNull TextView typeTextView,
            @NonNull TextView writerTextView) {
        this.rootView = rootView;
        this.image = image;
        this.toolbar = toolbar;
        this.type = typeTextView;
        this.title = titleTextView;
        this.date = dateTextView;
        this.writer = writerTextView;
    }
}
