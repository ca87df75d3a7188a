package com.aldelia.injustcpss.ui.chatlist;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.ui.chatmessage.ChatMessagesActivity;

import app.chat.ChatManager;
import app.chat.model.ChatList;
import app.chat.model.ChatSummary;
import app.chatlist.adapter.ChatListAdapter;

import s.b.c_2;

/**
 * The user's chats, newest first. It registers itself with the ChatManager and asks the server for
 * the list (getChatList); the socket then writes the answer (setChatList) and later changes into it.
 */
public class ChatListFrag extends Fragment {

    public Dialog progressDialog;
    public ChatList chatList;
    public ChatListAdapter adapter;
    public RecyclerView recyclerView;
    public TextView emptyText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.chat_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        emptyText = view.findViewById(R.id.txt_empty);
        view.findViewById(R.id.ic_back).setOnClickListener(v -> requireActivity().onBackPressed());

        ChatManager.getInstance().chatListFragment = this;
        progressDialog = new ProgressDialog(getContext());
        progressDialog.show();
    }

    /** Asks for the list each time the screen shows, so it is current after a chat was open. */
    @Override
    public void onResume() {
        super.onResume();
        ChatManager manager = ChatManager.getInstance();
        manager.chatListFragment = this;
        if (manager.chatSocket == null || !manager.chatSocket.emit("getChatList", new c_2())) {
            // No socket (nobody logged in): no answer will come.
            progressDialog.dismiss();
        }
    }

    /** Shows chatList: builds the adapter on the first call, later hands it the new list. */
    public void refreshList() {
        if (chatList == null || recyclerView == null) {
            return;
        }
        if (chatList.chats == null) {
            chatList.chats = new java.util.ArrayList<>();
        }
        if (adapter == null) {
            adapter = new ChatListAdapter(getContext(), chatList, new ChatClickHandler(this));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.chatItems = chatList;
            adapter.notifyDataSetChanged();
        }
        emptyText.setVisibility(chatList.chats.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Opens the chat screen for a tapped row. */
    public static void openChat(ChatListFrag fragment, ChatSummary chat) {
        Intent intent = new Intent(fragment.getContext(), ChatMessagesActivity.class);
        intent.putExtra("chat", chat);
        fragment.startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ChatManager manager = ChatManager.getInstance();
        if (manager.chatListFragment == this) {
            manager.chatListFragment = null;
        }
        super.onDestroyView();
    }

    /** The row click target the adapter casts its listener to. */
    public static class ChatClickHandler implements ChatListAdapter.ChatItemClickListener {
        public final ChatListFrag this$0;

        public ChatClickHandler(ChatListFrag fragment) {
            this.this$0 = fragment;
        }
    }
}
