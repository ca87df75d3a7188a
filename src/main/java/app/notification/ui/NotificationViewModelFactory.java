/*
 * Factory whose method a builds a NotificationViewModel from the AccountHolder the provider
 * returns at that call, so each model gets whatever instance the provider currently hands out.
 */
package app.notification.ui;

import com.aldelia.injustcpss.ui.notification.NotificationViewModel;

import h.n.a.b;
import h.q.x;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import repository.AccountHolder;

public final class NotificationViewModelFactory implements b {
    public final Provider<AccountHolder> repositoryProvider;

    public NotificationViewModelFactory(Provider<AccountHolder> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public androidx.lifecycle.ViewModel a(x handle) {
        return new NotificationViewModel(this.repositoryProvider.get());
    }
}
