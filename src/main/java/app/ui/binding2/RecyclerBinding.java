/*
 * Exposes only the RecyclerView; the LinearLayout root argument is not stored.
 */
package app.ui.binding2;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding(
            @NonNull LinearLayout root,
            @NonNull RecyclerView recyclerView
    ) {
        this.recyclerView = recyclerView;
    }
}
