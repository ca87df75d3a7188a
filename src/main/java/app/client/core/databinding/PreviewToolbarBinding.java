package app.client.core.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the toolbar over a full-screen image: the back glyph (title) and the bar itself (container).
 */
public final class PreviewToolbarBinding {
    public final LinearLayout root;
    public final TextView title;
    public final LinearLayout container;
    public final TextView name;

    public PreviewToolbarBinding(LinearLayout root, TextView title, LinearLayout container, TextView name) {
        this.root = root;
        this.title = title;
        this.container = container;
        this.name = name;
    }
}
