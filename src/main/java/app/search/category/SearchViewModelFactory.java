/*
 * Factory that builds a new SearchViewModel on every call, taking one ProfileHolder and one
 * FavoriteRepository from their providers each time. The class argument is not consulted, so every
 * request yields a SearchViewModel.
 */
package app.search.category;

import com.aldelia.injustcpss.ui.search.category.SearchViewModel;

import h.n.a.b;

import repository.FavoriteRepository;
import repository.ProfileHolder;

import javax.inject.Provider;

public final class SearchViewModelFactory implements b {
    public final Provider<ProfileHolder> viewModelProvider;
    public final Provider<FavoriteRepository> dataProvider;

    public SearchViewModelFactory(Provider<ProfileHolder> viewModelProvider,
                                  Provider<FavoriteRepository> dataProvider) {
        this.viewModelProvider = viewModelProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public androidx.lifecycle.ViewModel a(h.q.x modelClass) {
        return new SearchViewModel(viewModelProvider.get(), dataProvider.get());
    }
}
