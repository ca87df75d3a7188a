/*
 * Hosts ChatListFrag in chat_list_container. On first creation it adds a new fragment. After
 * recreation the fragment manager has already restored the old one, so it is looked up instead of
 * adding a second copy.
 */
package com.aldelia.injustcpss.ui.chatlist;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.aldelia.injustcpss.R;

/**
 * Hosts the chat list (started from the wall's chat button, no extras).
 */
public class ChatListActivity extends AppCompatActivity {

    public ChatListFrag fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list);
        if (savedInstanceState == null) {
            fragment = new ChatListFrag();
            getSupportFragmentManager().beginTransaction().replace(R.id.chat_list_container, fragment).commit();
        } else {
            fragment = (ChatListFrag) getSupportFragmentManager().findFragmentById(R.id.chat_list_container);
        }
    }
}
