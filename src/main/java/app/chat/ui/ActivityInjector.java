/*
 * Dependency injection hook: injectActivity receives the chat messages activity whose fields are
 * to be filled.
 */
package app.chat.ui;

import com.aldelia.injustcpss.ui.chatmessage.ChatMessagesActivity;

public interface ActivityInjector {
    void injectActivity(ChatMessagesActivity activity);
}
