package app.notification.ui;

import com.aldelia.injustcpss.ui.notification.NotificationViewModel;

import h.n.a.b;
import h.q.x;
import h.q.z;

import m.a.a;

import repository.AccountHolder;

public final class NotificationViewModelFactory implements b {
    public final a<AccountHolder> repositoryProvider;

    public NotificationViewModelFactory(a<AccountHolder> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * The AccountHolder is taken from its provider each time a view model is created.
     */
    @Override
    public androidx.lifecycle.ViewModel a(x handle) {
        return new NotificationViewModel(this.repositoryProvider.get());
    }
}
