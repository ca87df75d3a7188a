package app.client.core.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the chat screen's header: the back glyph (title), the avatar (icon) and the name (subtitle).
 */
public final class ChatHeaderBinding {
    public final LinearLayout root;
    public final TextView title;
    public final ImageView icon;
    public final TextView subtitle;

    public ChatHeaderBinding(LinearLayout root, TextView title, ImageView icon, TextView subtitle) {
        this.root = root;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
    }
}
