/*
 * Each click calls the static ChatMessagesFrag.openImagePicker with the stored fragment, reopening
 * image selection.
 */
package app.chat.ui;

import android.view.View;

import com.aldelia.injustcpss.ui.chatmessage.ChatMessagesFrag;

public class RetryClickListener implements View.OnClickListener {
    public final ChatMessagesFrag fragment;

    public RetryClickListener(ChatMessagesFrag f) {
        this.fragment = f;
    }

    @Override
    public void onClick(View v) {
        ChatMessagesFrag.openImagePicker(fragment);
    }
}
