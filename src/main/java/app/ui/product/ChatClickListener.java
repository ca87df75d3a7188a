/*
 * Opens a chat with the shop that sells the fragment's current product, then closes the product
 * screen. Nothing happens until the product and its shop id have loaded.
 */
package app.ui.product;

import android.content.Intent;
import android.view.View;

import app.chat.model.ChatSummary;
import app.session.UserSession;
import com.aldelia.injustcpss.ui.chatmessage.ChatMessagesActivity;
import com.aldelia.injustcpss.ui.product.ProductFragment;

public class ChatClickListener implements View.OnClickListener {
    public final ProductFragment fragment;

    public ChatClickListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Both checks are needed because the shop id names the other side of the chat.
        if (fragment.product != null && fragment.product.shopId != null) {
            ChatSummary chat = new ChatSummary();
            // The session holds the user id as a number, but ChatSummary takes a String, so it is
            // converted here. The session user must be set.
            chat.userId = String.valueOf(UserSession.getInstance().user.id);
            chat.shopId = fragment.product.shopId;
            Intent intent = new Intent(fragment.getContext(), ChatMessagesActivity.class);
            intent.putExtra("chat", chat);
            fragment.startActivity(intent);
            // closeScreen runs after startActivity, so the chat is launched before this screen
            // goes away.
            fragment.closeScreen();
        }
    }
}
