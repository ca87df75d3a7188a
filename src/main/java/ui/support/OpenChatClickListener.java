/*
 * Click handler that opens the chat messages screen once chat data has loaded on the support
 * activity. It passes that data under the "chat" extra and then calls the activity's
 * close-after-open step.
 */
package ui.support;

import android.content.Intent;
import android.view.View;

import com.aldelia.injustcpss.ui.chatmessage.ChatMessagesActivity;
import com.aldelia.injustcpss.ui.support.SupportActivity;

public class OpenChatClickListener implements View.OnClickListener {

	public final SupportActivity activity;

	public OpenChatClickListener(SupportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A click made before chatData is set does nothing.
		if (activity.chatData != null) {
			Intent intent = new Intent(activity.getApplicationContext(), ChatMessagesActivity.class);
			intent.putExtra("chat", activity.chatData);
			activity.startActivity(intent);
			activity.closeAfterOpen();
		}
	}
}
