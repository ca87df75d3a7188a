/*
 * Creates ChatViewModel instances for the view model machinery, asking the Provider for a
 * ServiceHolder on each call to a; the x argument is not used.
 */
package app.chat.ui;

import androidx.lifecycle.ViewModel;

import repository.ServiceHolder;

import com.aldelia.injustcpss.ui.chatmessage.ChatViewModel;

import h.n.a.b;
import h.q.x;

import javax.inject.Provider;

public final class ChatViewModelFactory implements b {
    public final Provider<ServiceHolder> repositoryProvider;

    public ChatViewModelFactory(Provider<ServiceHolder> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ViewModel a(x state) {
        return new ChatViewModel(this.repositoryProvider.get());
    }
}
