/*
 * Shows the support screen. SupportViewModel.load fetches the data and SupportDataCallback
 * receives it. bindChatData stores the chat summary and shows the hint. OpenChatClickListener
 * works from this activity, so chatData stays null until the data has been bound.
 */
package com.aldelia.injustcpss.ui.support;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.aldelia.injustcpss.R;

import app.chat.model.ChatSummary;
import app.data.response.ChatData;
import ui.support.HiltSupportActivity;
import ui.support.OpenChatClickListener;
import ui.support.SupportDataCallback;

/** Support: a hint, and a button that opens the chat with the support team. */
public class SupportActivity extends HiltSupportActivity {

    public SupportViewModel viewModel;
    public ChatSummary chatData;
    public TextView hintText;
    public Button chatButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        hintText = findViewById(R.id.hintText);
        chatButton = findViewById(R.id.chatButton);
        viewModel = new ViewModelProvider(this).get(SupportViewModel.class);
        viewModel.chatData.observe(this, new SupportDataCallback(this));
        chatButton.setOnClickListener(new OpenChatClickListener(this));
        viewModel.load();
    }

    /**
     * data must not be null because its fields are read directly. The view model posts null when
     * the request fails, so a caller has to check first.
     */
    public static void bindChatData(SupportActivity activity, ChatData data) {
        activity.chatData = data.chatInfo;
        activity.hintText.setText(data.hint);
    }

    /**
     * Only sets the fade transition for the screen change that follows.
     */
    public void closeAfterOpen() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
