/*
 * Hosts one chat conversation: onCreate reads the ChatSummary passed in the launching intent under
 * "chat", builds a ChatMessagesFrag from it and places it in the frame layout. Back presses go
 * through that fragment, so a full-screen photo closes before the screen does.
 */
package com.aldelia.injustcpss.ui.chatmessage;

import android.os.Bundle;
import android.util.Log;

import app.injection.LayoutIds;
import app.injection.ViewIds;
import app.chat.model.ChatSummary;
import app.chat.ui.BaseChatActivity;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

/**
* 
* this class use for responsable for all the operations related to chat message.
*
*/
public class ChatMessagesActivity extends BaseChatActivity {

	
	public ChatSummary chatData;
	public ChatMessagesFrag chatFragment;

	@Override
	public void onBackPressed() {
		if (chatFragment != null) {
			boolean should_close;
			if (chatFragment.photoShown){
				should_close = false;
				// Clearing the flag before the zoom-out means the next back press leaves the
				// screen.
				chatFragment.photoShown = false;
				chatFragment.photoViewer.animateOut();
			} else {
				should_close = true;
			}
			if (should_close){
				getOnBackPressedDispatcher().onBackPressed();
				supportFinishAfterTransition();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_chat_messages);

		try {
			// An intent without this extra yields null, which is still handed to the fragment.
			chatData = (ChatSummary) getIntent().getSerializableExtra("chat");
			try {
				chatFragment = ChatMessagesFrag.newInstance(chatData);
				FragmentManager manager = getSupportFragmentManager();
				FragmentTransaction transaction = manager.beginTransaction();
				transaction.replace(ViewIds.frame_layout, chatFragment);
				transaction.commit();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("incomingData", "" + e);
		}
	}

}
