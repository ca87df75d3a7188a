/*
 * Holds views the caller has already found; the constructor stores each argument in the final
 * field of the same name and looks nothing up.
 */
package app.ui.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of one chat list row (chat_list_item): logo, detail, time, title and unread badge.
 */
public final class ChatItemBinding {
    public final LinearLayout root;
    public final ImageView logo;
    public final TextView detail;
    public final TextView time;
    public final TextView title;
    public final TextView unreadCount;

    /**
     * Nothing is checked here, so a null view is kept and fails only where a caller uses it.
     */
    public ChatItemBinding(LinearLayout root, ImageView logo, TextView detail, TextView time, TextView title, TextView unreadCount) {
        this.root = root;
        this.logo = logo;
        this.detail = detail;
        this.time = time;
        this.title = title;
        this.unreadCount = unreadCount;
    }
}
