/*
 * Keeps the root, a header LinearLayout and a title TextView; the ProgressBar argument is accepted
 * but not stored, so no field reaches it.
 */
package app.ui.binding2;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ProgressBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final TextView title;

    public ProgressBinding(@NonNull LinearLayout root, @NonNull LinearLayout header,
                            @NonNull ProgressBar progress, @NonNull TextView title) {
        this.root = root;
        this.header = header;
        this.title = title;
    }
}
