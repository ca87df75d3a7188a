package app.comments;

import com.aldelia.injustcpss.ui.comments.CommentsViewModel;

import repository.ListHolder;

import h.n.a.b;
import h.q.x;
import h.q.z;

import m.a.a;

/**
 * Asks the provider for a repository on each call and returns a CommentsViewModel, whatever
 * modelClass is.
 */
public final class CommentsViewModelFactory implements b {
    public final a<ListHolder> repositoryProvider;

    @Override
    public z a(x modelClass) {
        return new CommentsViewModel(repositoryProvider.get());
    }

    public CommentsViewModelFactory(a<ListHolder> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
