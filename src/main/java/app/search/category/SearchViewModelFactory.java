package app.search.category;

import com.aldelia.injustcpss.ui.search.category.SearchViewModel;

import h.n.a.b;

import repository.FavoriteRepository;
import repository.ProfileHolder;

import m.a.a;

public final class SearchViewModelFactory implements b {
    public final a<ProfileHolder> viewModelProvider;
    public final a<FavoriteRepository> dataProvider;

    public SearchViewModelFactory(a<ProfileHolder> viewModelProvider,
                                  a<FavoriteRepository> dataProvider) {
        this.viewModelProvider = viewModelProvider;
        this.dataProvider = dataProvider;
    }

    /**
     * Each call builds a new SearchViewModel from the ProfileHolder and FavoriteRepository the
     * providers supply. modelClass is not consulted.
     */
    @Override
    public h.q.z a(h.q.x modelClass) {
        return new SearchViewModel(viewModelProvider.get(), dataProvider.get());
    }
}
