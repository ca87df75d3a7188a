/*
 * Handles a chat launch intent. It reads the chat_id extra, wraps it in a ChatSummary and opens
 * the chat messages screen or the login screen depending on the result of ForegroundCheckTask. The
 * activity finishes itself at the start of onCreate and shows no UI of its own.
 */
package app.redirect;

import android.content.Intent;
import android.os.Bundle;

import com.aldelia.injustcpss.ui.chatmessage.ChatMessagesActivity;
import com.aldelia.injustcpss.ui.login.LoginActivity;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.model.ChatSummary;
import app.swipe.ForegroundCheckTask;

import java.util.concurrent.ExecutionException;

public class RedirectActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish is called before any work, so the activity closes whether or not a chat screen is
        // opened.
        finish();
        try {
            String chatId = getIntent().getStringExtra("chat_id");
            // A missing or empty chat id opens nothing.
            if (chatId == null || chatId.equals(""))
                return;

            ChatSummary model = new ChatSummary();
            model.chatId = chatId;

            boolean isForeground = false;
            try {
                ForegroundCheckTask foregroundCheckTask = new ForegroundCheckTask();
                // get() blocks until the task returns its result; if it fails, isForeground stays
                // false and the login screen is chosen.
                isForeground = foregroundCheckTask.execute(this).get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            boolean result = isForeground;

            Intent intent;
            // Both targets receive the same ChatSummary under the "chat" extra; only the
            // destination activity differs.
            if (result){
                intent = new Intent(getApplicationContext(), ChatMessagesActivity.class);
                intent.putExtra("chat", model);
            } else{
                intent = new Intent(getApplicationContext(), LoginActivity.class);
                intent.putExtra("chat", model);
            }

            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
