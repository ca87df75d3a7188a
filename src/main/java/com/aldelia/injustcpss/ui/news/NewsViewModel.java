package com.aldelia.injustcpss.ui.news;

import app.model.news.NewsArticle;
import app.news.ui.ResponseBodyMapper;
import app.result.Outcome;
import h.q.r_2;
import h.q.z;
import repository.FavoriteRepository;
import repository.MapHolder;
import repository.SearchHolder;

/**
 * The news article screen's model: loads the article by id and toggles its favourite state.
 * article carries the loaded article; favorite the article after a favourite change; result the
 * outcome of that change.
 */
public class NewsViewModel extends z {

    public MapHolder newsRepository;
    public FavoriteRepository favoriteRepository;
    public SearchHolder settingsRepository;

    public r_2<NewsArticle> article = new r_2<>();
    public r_2<NewsArticle> favorite = new r_2<>();
    public r_2<Outcome> result = new r_2<>();

    public NewsArticle news;

    public NewsViewModel(MapHolder newsRepository, FavoriteRepository favoriteRepository, SearchHolder settingsRepository) {
        this.newsRepository = newsRepository;
        this.favoriteRepository = favoriteRepository;
        this.settingsRepository = settingsRepository;
    }

    public void loadNews(String id) {
        newsRepository.mapRepository.getNewsDetail(id).f(l.a.a.g.a.a_5).a(new ResponseBodyMapper(this)).b(l.a.a.a.a.a.b())
                .c(value -> {
                    news = (NewsArticle) value;
                    article.h(news);
                }, error -> result.h(Outcome.FAILURE));
    }

    public void onAddFavoriteSuccess(Boolean ok) {
        setFavorite(true);
    }

    public void onRemoveFavoriteSuccess(Boolean ok) {
        setFavorite(false);
    }

    public void onAddFavoriteError(Throwable error) {
        result.h(Outcome.FAILURE);
    }

    public void onRemoveFavoriteError(Throwable error) {
        result.h(Outcome.FAILURE);
    }

    private void setFavorite(boolean value) {
        if (news != null) {
            news.favorite = value;
            favorite.h(news);
        }
        result.h(Outcome.SUCCESS);
    }
}
