/*
 * Dependency injection hook: injectFragment receives the chat messages fragment whose fields are
 * to be filled.
 */
package app.chat.ui;

import com.aldelia.injustcpss.ui.chatmessage.ChatMessagesFrag;

public interface FragmentInjector {
    void injectFragment(ChatMessagesFrag fragment);
}
