/*
 * Click listener that opens ChatMessagesActivity for the mall currently shown in TorvoVexActivity.
 * It packs the session user's id and the mall's id, name and icon into a ChatSummary, sends that
 * as the chat extra, then calls afterOpenChat.
 */
package app.torvovex.status;

import android.content.Intent;
import android.view.View;

import com.aldelia.injustcpss.ui.torvovex.TorvoVexActivity;
import com.aldelia.injustcpss.ui.chatmessage.ChatMessagesActivity;

import app.chat.model.ChatSummary;
import app.session.UserSession;

public class ChatClickListener implements View.OnClickListener {
    public final TorvoVexActivity activity;

    public ChatClickListener(TorvoVexActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing while activity.mall is null. Expects the session user to be set, or this
     * throws a NullPointerException.
     */
    @Override
    public void onClick(View view) {
        if (activity.mall == null)
            return;
        ChatSummary chat = new ChatSummary();
        chat.userId = String.valueOf(UserSession.getInstance().user.id);
        chat.mallId = activity.mall.id;
        chat.mallName = activity.mall.name;
        chat.mallImage = activity.mall.icon;

        // The intent is built from the application context, but the activity itself starts it, so
        // no new-task flag is needed.
        Intent intent = new Intent(activity.getApplicationContext(), ChatMessagesActivity.class);
        intent.putExtra("chat", chat);
        activity.startActivity(intent);
        activity.afterOpenChat();
    }
}
