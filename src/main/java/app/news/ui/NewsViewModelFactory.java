/*
 * Creates a NewsViewModel from three injected providers each time a is called, and ignores the
 * extras argument. The providers are read only inside a, in the order news, favorite, settings,
 * which matches NewsViewModel's constructor arguments.
 */
package app.news.ui;

import com.aldelia.injustcpss.ui.news.NewsViewModel;

import h.n.a.b;

import javax.inject.Provider;

import repository.FavoriteRepository;
import repository.MapHolder;
import repository.SearchHolder;

public final class NewsViewModelFactory implements b {
    public final Provider<MapHolder> newsRepository;
    public final Provider<FavoriteRepository> favoriteRepository;
    public final Provider<SearchHolder> settingsRepository;

    @Override
    public androidx.lifecycle.ViewModel a(h.q.x extras) {
        return new NewsViewModel(newsRepository.get(), favoriteRepository.get(), settingsRepository.get());
    }

    public NewsViewModelFactory(Provider<MapHolder> newsRepository, Provider<FavoriteRepository> favoriteRepository, Provider<SearchHolder>settingsRepository) {
        this.newsRepository = newsRepository;
        this.favoriteRepository = favoriteRepository;
        this.settingsRepository = settingsRepository;
    }
}
