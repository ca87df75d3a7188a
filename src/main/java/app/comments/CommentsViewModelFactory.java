/*
 * Creates a new CommentsViewModel on every call to a, taking a fresh ListHolder from the injected
 * provider each time. The class argument passed to a is not consulted.
 */
package app.comments;

import com.aldelia.injustcpss.ui.comments.CommentsViewModel;

import repository.ListHolder;

import h.n.a.b;
import h.q.x;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class CommentsViewModelFactory implements b {
    public final Provider<ListHolder> repositoryProvider;

    @Override
    public ViewModel a(x modelClass) {
        return new CommentsViewModel(repositoryProvider.get());
    }

    public CommentsViewModelFactory(Provider<ListHolder> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
