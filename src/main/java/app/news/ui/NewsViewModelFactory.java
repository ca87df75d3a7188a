package app.news.ui;

import com.aldelia.injustcpss.ui.news.NewsViewModel;

import h.n.a.b;

import m.a.a;

import repository.FavoriteRepository;
import repository.MapHolder;
import repository.SearchHolder;

/**
 * Builds a NewsViewModel from three injected providers.
 */
public final class NewsViewModelFactory implements b {
    public final a<MapHolder> newsRepository;
    public final a<FavoriteRepository> favoriteRepository;
    public final a<SearchHolder> settingsRepository;

    @Override
    public h.q.z a(h.q.x extras) {
        // The providers are read on every call, and the extras argument is never used.
        return new NewsViewModel(newsRepository.get(), favoriteRepository.get(), settingsRepository.get());
    }

    public NewsViewModelFactory(a<MapHolder> newsRepository, a<FavoriteRepository> favoriteRepository, a<SearchHolder>settingsRepository) {
        this.newsRepository = newsRepository;
        this.favoriteRepository = favoriteRepository;
        this.settingsRepository = settingsRepository;
    }
}
