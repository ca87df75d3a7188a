/*
 * Inflates the chat text row and resolves five child views by ID, including the message and time
 * text views, into final fields. inflate checks each ID in sequence and stops at the first absent
 * one, reporting its resource name. The constructor just stores the views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.injection.LayoutIds;
import app.injection.ViewIds;

public final class ChatMessageItemBinding {
    public final LinearLayout root;
    public final FrameLayout msgDir;
    public final FrameLayout msgLayout;
    public final LinearLayout msgLinear;
    public final TextView txtMessage;
    public final TextView txtTime;

    public static ChatMessageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attachToRoot stays false so the returned view is the row itself, which the cast below
        // requires to be a LinearLayout.
        View root = inflater.inflate(LayoutIds.chat_message_item, parent, false);
        if (attach) parent.addView(root);
        // Each step overwrites id before its lookup, so the throw names whichever view was missing
        // first. If both txt_message and txt_time were absent, only txt_message is reported.
        int id = ViewIds.msg_dir;
        FrameLayout msgDir = root.findViewById(id);
        if (msgDir != null) {
            id = ViewIds.msg_layout;
            FrameLayout msgLayout = root.findViewById(id);
            if (msgLayout != null) {
                id = ViewIds.msg_linear;
                LinearLayout msgLinear = root.findViewById(id);
                if (msgLinear != null) {
                    id = ViewIds.txt_message;
                    TextView txtMessage = root.findViewById(id);
                    if (txtMessage != null) {
                        id = ViewIds.txt_time;
                        TextView txtTime = root.findViewById(id);
                        if (txtTime != null) {
                            return new ChatMessageItemBinding((LinearLayout) root, msgDir, msgLayout, msgLinear, txtMessage, txtTime);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public ChatMessageItemBinding(LinearLayout root, FrameLayout msgDir, FrameLayout msgLayout, LinearLayout msgLinear, TextView txtMessage, TextView txtTime) {
        this.root = root;
        this.msgDir = msgDir;
        this.msgLayout = msgLayout;
        this.msgLinear = msgLinear;
        this.txtMessage = txtMessage;
        this.txtTime = txtTime;
    }
}
