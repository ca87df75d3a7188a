/*
 * Sends the current input text through fragment.sendMessage with a null second argument, then
 * empties the field. The text is read before the clear, so the order of these steps matters.
 */
package app.chat.ui;

import android.view.View;

import com.aldelia.injustcpss.ui.chatmessage.ChatMessagesFrag;

public class SendClickListener implements View.OnClickListener {
    public final ChatMessagesFrag fragment;
    public SendClickListener(ChatMessagesFrag f) {
        this.fragment = f;
    }

    @Override
    public void onClick(View v) {
        String msg = fragment.binding.input.input
                         .getText().toString();
        fragment.sendMessage(msg, null);
        fragment.binding.input.input.setText("");
    }
}
