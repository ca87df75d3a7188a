/*
 * LiveData observer for String values; onChanged skips a null value before comparing it with "OK".
 */
package app.chat.ui;

import androidx.lifecycle.Observer;

import com.aldelia.injustcpss.ui.chatmessage.ChatMessagesFrag;

public class StatusObserver implements Observer<String> {
    public StatusObserver(ChatMessagesFrag frag) {
    }

    @Override
    public void onChanged(String response) {
        if (response != null) {
            response.equals("OK");
        }
    }
}
