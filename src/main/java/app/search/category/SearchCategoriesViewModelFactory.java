/*
 * Factory for SearchCategoriesViewModel: each call to a builds a new instance from the
 * ProfileHolder provider and ignores the class argument.
 */
package app.search.category;

import com.aldelia.injustcpss.ui.search.category.SearchCategoriesViewModel;

import repository.ProfileHolder;

import h.n.a.b;

import javax.inject.Provider;

public final class SearchCategoriesViewModelFactory implements b {
    public final Provider<ProfileHolder> viewModelProvider;

    public SearchCategoriesViewModelFactory(Provider<ProfileHolder> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public androidx.lifecycle.ViewModel a(h.q.x modelClass) {
        return new SearchCategoriesViewModel(viewModelProvider.get());
    }
}
