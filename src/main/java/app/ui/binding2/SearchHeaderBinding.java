/*
 * Holds an ImageView icon and an androidx SearchView as final fields, set through the constructor
 * together with their LinearLayout parent.
 */
package app.ui.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;

public final class SearchHeaderBinding {
    public final ImageView icon;
    public final SearchView searchView;

    public SearchHeaderBinding(LinearLayout root, ImageView icon, SearchView searchView) {
        this.icon = icon;
        this.searchView = searchView;
    }
}
