/*
 * Holds a linear-layout root and the recycler view for its list. The constructor takes four views
 * in the order root, reply container, list and empty-text view, and assigns the two fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class CommentListBinding {

    @NonNull public final LinearLayout rootView;

    @NonNull public final RecyclerView recyclerList;

    public CommentListBinding(
            @NonNull LinearLayout rootView,
            @NonNull View replyContainer,
            @NonNull RecyclerView recyclerList,
            @NonNull TextView txtEmpty) {
        this.rootView = rootView;
        this.recyclerList = recyclerList;
    }
}
