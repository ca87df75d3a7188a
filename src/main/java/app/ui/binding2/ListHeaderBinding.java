/*
 * Holds a linear-layout root, a PageHeaderBinding that carries the header icon and text, and a
 * recycler view, each assigned once from the constructor's arguments.
 */
package app.ui.binding2;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ListHeaderBinding {

    @NonNull public final LinearLayout rootView;

    @NonNull public final PageHeaderBinding headerLayout;

    @NonNull public final RecyclerView recyclerList;

    public ListHeaderBinding(
            @NonNull LinearLayout rootView,
            @NonNull PageHeaderBinding headerLayout,
            @NonNull RecyclerView recyclerList) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.recyclerList = recyclerList;
    }
}
