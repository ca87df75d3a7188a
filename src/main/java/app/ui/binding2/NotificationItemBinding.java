package app.ui.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of a notification row (notification_container), as NotificationAdapter looks them up; the root is also the click container.
 */
public final class NotificationItemBinding {
    public final LinearLayout root;
    public final LinearLayout layout;
    public final TextView date;
    public final TextView title;
    public final TextView type;
    public final LinearLayout container;
    public final TextView subTitle;

    public NotificationItemBinding(LinearLayout root, LinearLayout layout, TextView date, TextView title, TextView type, LinearLayout container, TextView subTitle) {
        this.root = root;
        this.layout = layout;
        this.date = date;
        this.title = title;
        this.type = type;
        this.container = container;
        this.subTitle = subTitle;
    }
}
