package com.aldelia.injustcpss.ui.chatmessage;

import android.os.Bundle;
import android.util.Log;

import app.injection.LayoutIds;
import app.injection.ViewIds;
import app.chat.model.ChatSummary;
import app.chat.ui.BaseChatActivity;

import h.m.d.i0;
import h.m.d.z;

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
		// Without a fragment, the back press is ignored and the screen stays open.
		if (chatFragment != null) {
			boolean should_close;
			// While the full-screen photo is open, back only animates it out and clears the flag,
			// so the screen stays open.
			if (chatFragment.photoShown){
				should_close = false;
				chatFragment.photoShown = false;
				chatFragment.photoViewer.animateOut();
			} else {
				should_close = true;
			}
			if (should_close){
				g.b();
				w();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_chat_messages);

		try {
			// When the "chat" extra is absent, chatData is null and the fragment is still created
			// with a null chat.
			chatData = (ChatSummary) getIntent().getSerializableExtra("chat");
			try {
				chatFragment = ChatMessagesFrag.newInstance(chatData);
				z manager = n();
				i0 transaction = new h.m.d.a(manager);
				transaction.i(ViewIds.frame_layout, chatFragment);
				transaction.d();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("incomingData", "" + e);
		}
	}

}
