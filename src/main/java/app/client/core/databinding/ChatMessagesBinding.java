/*
 * Keeps the chat screen's views as final references set once in the constructor. The header and
 * the input row come as nested bindings, and the full-screen image is shown through photoView
 * inside largeView, with preview as its toolbar.
 */
package app.client.core.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.InputRowBinding;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Views of the chat screen (fragment_chat_messages): header, message list, input row and the
 * full-screen image preview.
 */
public final class ChatMessagesBinding {
    /**
     * Both root and rootLayout are RelativeLayouts taken as separate arguments; the constructor
     * does not check whether they are the same view.
     */
    public final RelativeLayout root;
    public final RelativeLayout rootLayout;
    /**
     * A nested binding, so the back glyph, avatar and name are reached through header.
     */
    public final ChatHeaderBinding header;
    public final InputRowBinding input;
    public final FrameLayout footer;
    public final LinearLayout headerLayout;
    public final FrameLayout largeView;
    public final RecyclerView messageList;
    /**
     * The zoomable view that shows one image at full size; it is separate from the message list.
     */
    public final PhotoView photoView;
    public final FrameLayout photoBackground;
    public final PreviewToolbarBinding preview;

    /**
     * Every argument is stored unchanged and none is checked, so the caller must pass the views in
     * this exact order.
     */
    public ChatMessagesBinding(RelativeLayout root, RelativeLayout rootLayout, ChatHeaderBinding header, InputRowBinding input,
                               FrameLayout footer, LinearLayout headerLayout, FrameLayout largeView, RecyclerView messageList,
                               PhotoView photoView, FrameLayout photoBackground, PreviewToolbarBinding preview) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.header = header;
        this.input = input;
        this.footer = footer;
        this.headerLayout = headerLayout;
        this.largeView = largeView;
        this.messageList = messageList;
        this.photoView = photoView;
        this.photoBackground = photoBackground;
        this.preview = preview;
    }
}
