/*
 * Opens the chat screen for the shop currently shown. It builds a ChatSummary from the session
 * user's id and the activity's shop, passes it to ChatMessagesActivity under the "chat" extra, and
 * then calls afterNavigate on the activity.
 */
package i.g.a.z.smallspace;

import android.content.Intent;
import android.view.View;

import app.chat.model.ChatSummary;
import app.session.UserSession;
import com.aldelia.injustcpss.ui.chatmessage.ChatMessagesActivity;
import com.aldelia.injustcpss.ui.smallspace.SmallSpaceActivity;

public class ChatClickListener implements View.OnClickListener {

    public final SmallSpaceActivity activity;

    public ChatClickListener(SmallSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final ChatSummary chatSummary = new ChatSummary();
        chatSummary.userId = String.valueOf(UserSession.getInstance().user.id);
        // The int shop id is turned into a String and parsed back into an Integer for shopId.
        chatSummary.shopId = Integer.valueOf(String.valueOf(activity.shop.id));
        chatSummary.shopName = activity.shop.name;
        chatSummary.shopIcon = activity.shop.logo;
        final Intent chatActivity =
                new Intent(activity.getApplicationContext(), ChatMessagesActivity.class);
        chatActivity.putExtra("chat", chatSummary);
        activity.startActivity(chatActivity);
        activity.afterNavigate();
    }
}
