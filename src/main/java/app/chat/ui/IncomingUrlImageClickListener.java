/*
 * Handles a tap on an incoming image loaded from its server path in msg.image. It passes the image
 * view and the message to the adapter's callback, cast to ChatMessagesFrag.AdapterCallback.
 */
package app.chat.ui;

import android.view.View;

import app.chat.model.ChatMessage;

import com.aldelia.injustcpss.ui.chatmessage.ChatMessagesFrag;

public class IncomingUrlImageClickListener implements View.OnClickListener {
    public final ChatMessagesAdapter adapter;
    public final ChatMessagesAdapter.IncomingMessageViewHolder holder;
    public final ChatMessage          message;

    public IncomingUrlImageClickListener(ChatMessagesAdapter adapter,
                                         ChatMessagesAdapter.IncomingMessageViewHolder holder,
                                         ChatMessage message) {
        this.adapter = adapter;
        this.holder  = holder;
        this.message = message;
    }

    /**
     * The callback must be a ChatMessagesFrag.AdapterCallback at click time, or the cast throws
     * ClassCastException.
     */
    @Override
    public void onClick(View v) {
        ((ChatMessagesFrag.AdapterCallback) this.adapter.callback).onClickImage(this.holder.binding.img,
                                                                                this.message);
    }
}
