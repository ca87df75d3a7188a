/*
 * Implements b by building a new FollowingsViewModel in a(), passing it a SearchHolder taken from
 * the provider on each call; the x handle is not used.
 */
package app.followings;

import com.aldelia.injustcpss.ui.followings.FollowingsViewModel;

import h.n.a.b;
import h.q.x;
import androidx.lifecycle.ViewModel;

import repository.SearchHolder;

import javax.inject.Provider;

final public class FollowingsViewModelFactory implements b {
    public final Provider<SearchHolder> repositoryProvider;

    public FollowingsViewModelFactory(Provider<SearchHolder> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ViewModel a(x handle) {
        return new FollowingsViewModel(repositoryProvider.get());
    }
}
