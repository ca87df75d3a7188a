/*
 * Builds WallViewModel instances for the Hilt view model factory. On each create call it takes a
 * FeedApiHolder and a FavoriteRepository from their providers and passes them in that constructor
 * order.
 */
package app.wall.ui;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.aldelia.injustcpss.ui.wall.WallViewModel;

import repository.FavoriteRepository;
import repository.FeedApiHolder;

import javax.inject.Provider;

/**
 * News
 */
public final class WallViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<FeedApiHolder> dataSourceProvider;
    public final Provider<FavoriteRepository> repositoryProvider;


    public WallViewModelFactory(Provider<FeedApiHolder> dataSourceProvider, Provider<FavoriteRepository> repositoryProvider) {
        super();
        this.dataSourceProvider = dataSourceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle owner) {
        // Both providers are asked on every create, so each new view model gets whatever instances
        // their bindings give out at that moment.
        return new WallViewModel(dataSourceProvider.get(), repositoryProvider.get());
    }
}
