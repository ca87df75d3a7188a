/*
 * Keeps a container LinearLayout and a title TextView; title takes the second argument, and the
 * first and fourth arguments are not stored.
 */
package app.ui.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TitleBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView title;

    public TitleBinding(@NonNull LinearLayout root, @NonNull TextView root2,
                         @NonNull LinearLayout container, @NonNull TextView title) {
        this.title = root2;
        this.container = container;
    }
}
