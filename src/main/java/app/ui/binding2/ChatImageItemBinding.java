/*
 * Inflates the chat image row and resolves its five required child views by ID into final fields.
 * inflate builds the tree, optionally attaches it to the parent, then checks each ID in a fixed
 * order and throws on the first one that is missing. The constructor only stores what it is given.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.injection.LayoutIds;
import app.injection.ViewIds;

public final class ChatImageItemBinding {
    public final LinearLayout root;
    public final ImageView img;
    public final FrameLayout msgDir;
    public final FrameLayout msgLayout;
    public final LinearLayout msgLinear;
    public final TextView txtTime;

    public static ChatImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflating with attachToRoot false returns the row itself rather than parent, which the
        // later cast needs. Attaching is done by hand, so parent must be non-null when attach is
        // true.
        View root = inflater.inflate(LayoutIds.chat_image_item, parent, false);
        if (attach) parent.addView(root);
        // id tracks the lookup in progress, so a null result leaves it naming the missing view;
        // for example, it stays at ViewIds.msg_layout if that lookup failed.
        int id = ViewIds.img;
        ImageView img = root.findViewById(id);
        if (img != null) {
            id = ViewIds.msg_dir;
            FrameLayout msgDir = root.findViewById(id);
            if (msgDir != null) {
                id = ViewIds.msg_layout;
                FrameLayout msgLayout = root.findViewById(id);
                if (msgLayout != null) {
                    id = ViewIds.msg_linear;
                    LinearLayout msgLinear = root.findViewById(id);
                    if (msgLinear != null) {
                        id = ViewIds.txt_time;
                        TextView txtTime = root.findViewById(id);
                        if (txtTime != null) {
                            return new ChatImageItemBinding((LinearLayout) root, img, msgDir, msgLayout, msgLinear, txtTime);
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; when attach is true, the row is already a child of
        // parent by this point.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public ChatImageItemBinding(LinearLayout root, ImageView img, FrameLayout msgDir, FrameLayout msgLayout, LinearLayout msgLinear, TextView txtTime) {
        this.root = root;
        this.img = img;
        this.msgDir = msgDir;
        this.msgLayout = msgLayout;
        this.msgLinear = msgLinear;
        this.txtTime = txtTime;
    }
}
