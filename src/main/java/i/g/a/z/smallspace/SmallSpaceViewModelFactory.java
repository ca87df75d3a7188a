/*
 * Builds SmallSpaceViewModel instances from three providers. Each call to a asks every provider
 * for a fresh value and creates a new view model from those values alone.
 */
package i.g.a.z.smallspace;

import repository.AlternateRepository;
import repository.FavoriteRepository;
import repository.SearchHolder;
import com.aldelia.injustcpss.ui.smallspace.SmallSpaceViewModel;

import h.n.a.b;

import javax.inject.Provider;

public final class SmallSpaceViewModelFactory implements b {
    public final Provider<AlternateRepository> shopRepository;
    public final Provider<FavoriteRepository> favoriteRepository;
    /**
     * Supplies a SearchHolder, which is passed as the view model's third constructor argument.
     */
    public final Provider<SearchHolder> followRepository;

    public SmallSpaceViewModelFactory(
            Provider<AlternateRepository> shopRepository,
            Provider<FavoriteRepository> favoriteRepository,
            Provider<SearchHolder> followRepository
    ) {
        this.shopRepository = shopRepository;
        this.favoriteRepository = favoriteRepository;
        this.followRepository = followRepository;
    }

    @Override
    public androidx.lifecycle.ViewModel a(h.q.x handle) {
        // A new view model is created on every call; nothing here caches one.
        return new SmallSpaceViewModel(shopRepository.get(), favoriteRepository.get(), followRepository.get());
    }
}
