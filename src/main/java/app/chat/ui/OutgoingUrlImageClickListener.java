/*
 * Handles a tap on an outgoing image loaded from baseUrl plus "/v2" plus msg.image. It passes the
 * image view and the message to the adapter's callback, cast to ChatMessagesFrag.AdapterCallback.
 */
package app.chat.ui;

import android.view.View;

import app.chat.model.ChatMessage;

import com.aldelia.injustcpss.ui.chatmessage.ChatMessagesFrag;

public class OutgoingUrlImageClickListener implements View.OnClickListener {
    public final ChatMessagesAdapter adapter;
    public final ChatMessagesAdapter.OutgoingMessageViewHolder holder;
    /**
     * The holder is kept so the tap can hand over its image view, not the clicked view v.
     */
    public final ChatMessage                                   message;

    public OutgoingUrlImageClickListener(ChatMessagesAdapter adapter,
                                         ChatMessagesAdapter.OutgoingMessageViewHolder holder,
                                         ChatMessage message) {
        this.adapter = adapter;
        this.holder  = holder;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        ((ChatMessagesFrag.AdapterCallback) this.adapter.callback).onClickImage(this.holder.binding.img,
                                                                                this.message);
    }
}
