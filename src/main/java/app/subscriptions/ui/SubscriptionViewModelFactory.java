/*
 * Creates SubscriptionViewModel instances, taking the repository from an injected Provider.
 */
package app.subscriptions.ui;

import repository.SearchHolder;

import com.aldelia.injustcpss.ui.subscriptions.SubscriptionViewModel;

import h.n.a.b;
import h.q.x;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class SubscriptionViewModelFactory implements b {
    public final Provider<SearchHolder> repositoryProvider;

    public SubscriptionViewModelFactory(Provider<SearchHolder> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public ViewModel a(x handle) {
        // Each call asks the provider for the repository and builds a new view model around it.
        return new SubscriptionViewModel(this.repositoryProvider.get());
    }
}
