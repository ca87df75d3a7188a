/*
 * Click handler that opens the chat list screen from the wall fragment's context and then tells
 * the fragment that the list was opened.
 */
package app.wall.ui;

import android.content.Intent;
import android.view.View;

import com.aldelia.injustcpss.ui.chatlist.ChatListActivity;
import com.aldelia.injustcpss.ui.wall.WallFragment;

public class ChatListClickListener implements View.OnClickListener {
    public final WallFragment fragment;

    public ChatListClickListener(WallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent(fragment.getContext(), ChatListActivity.class);
            fragment.startActivity(intent);
            fragment.onChatListOpened();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
