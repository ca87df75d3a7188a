package app.search.category;

import com.aldelia.injustcpss.ui.search.category.SearchCategoriesViewModel;

import repository.ProfileHolder;

import h.n.a.b;

import m.a.a;

public final class SearchCategoriesViewModelFactory implements b {
    public final a<ProfileHolder> viewModelProvider;

    public SearchCategoriesViewModelFactory(a<ProfileHolder> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Each call builds a new SearchCategoriesViewModel from the provider's ProfileHolder.
     * modelClass is not consulted.
     */
    @Override
    public h.q.z a(h.q.x modelClass) {
        return new SearchCategoriesViewModel(viewModelProvider.get());
    }
}
