/*
 * Assisted factory that builds a ProductViewModel from a ListHolder and a FavoriteRepository, both
 * taken from injected providers.
 */
package app.ui.product;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import repository.FavoriteRepository;
import repository.ListHolder;
import com.aldelia.injustcpss.ui.product.ProductViewModel;

public final class ProductViewModelFactory
        implements ViewModelAssistedFactory {

    /**
     * Providers are kept rather than instances, so each create call resolves its dependencies at
     * that moment.
     */
    public final javax.inject.Provider<ListHolder> repositoryProvider;

    public final javax.inject.Provider<FavoriteRepository> apiProvider;

    public ProductViewModelFactory(javax.inject.Provider<ListHolder> repositoryProvider,javax.inject.Provider<FavoriteRepository> apiProvider) {
        this.repositoryProvider = repositoryProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Each call asks both providers for a value. Whether these are new instances depends on
        // how the providers are bound.
        return new ProductViewModel(repositoryProvider.get(),apiProvider.get());
    }
}
