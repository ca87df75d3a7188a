/*
 * Observer that hands each non-null ChatData to the support activity's static bind method. Null
 * emissions are ignored, so the screen keeps what it last showed.
 */
package ui.support;

import androidx.lifecycle.Observer;

import app.data.response.ChatData;
import com.aldelia.injustcpss.ui.support.SupportActivity;

public class SupportDataCallback implements Observer<ChatData> {

	public final SupportActivity activity;

	public SupportDataCallback(SupportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChanged(ChatData chatData) {
		if (chatData != null)
			SupportActivity.bindChatData(activity, chatData);
	}
}
