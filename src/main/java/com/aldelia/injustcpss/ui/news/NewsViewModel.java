/*
 * Loads one article through the map repository on an IO thread and publishes it on article,
 * keeping it in news. The favourite callbacks change that same object and publish it on favorite.
 * result carries SUCCESS after a favourite change and FAILURE for any error, including a failed
 * load.
 */
package com.aldelia.injustcpss.ui.news;

import app.model.news.NewsArticle;
import app.news.ui.ResponseBodyMapper;
import app.result.Outcome;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.FavoriteRepository;
import repository.MapHolder;
import repository.SearchHolder;

/**
 * The news article screen's model: loads the article by id and toggles its favourite state.
 * article carries the loaded article; favorite the article after a favourite change; result the
 * outcome of that change.
 */
public class NewsViewModel extends ViewModel {

    public MapHolder newsRepository;
    public FavoriteRepository favoriteRepository;
    public SearchHolder settingsRepository;

    public MutableLiveData<NewsArticle> article = new MutableLiveData<>();
    public MutableLiveData<NewsArticle> favorite = new MutableLiveData<>();
    public MutableLiveData<Outcome> result = new MutableLiveData<>();

    /**
     * The last loaded article; setFavorite changes its flag in place.
     */
    public NewsArticle news;

    public NewsViewModel(MapHolder newsRepository, FavoriteRepository favoriteRepository, SearchHolder settingsRepository) {
        this.newsRepository = newsRepository;
        this.favoriteRepository = favoriteRepository;
        this.settingsRepository = settingsRepository;
    }

    public void loadNews(String id) {
        // The request runs on an IO thread; ResponseBodyMapper turns the response into the value,
        // and both callbacks run on the main thread.
        newsRepository.mapRepository.getNewsDetail(id).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).map(new ResponseBodyMapper(this)).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    news = (NewsArticle) value;
                    article.setValue(news);
                }, error -> result.setValue(Outcome.FAILURE));
    }

    public void onAddFavoriteSuccess(Boolean ok) {
        setFavorite(true);
    }

    public void onRemoveFavoriteSuccess(Boolean ok) {
        setFavorite(false);
    }

    public void onAddFavoriteError(Throwable error) {
        result.setValue(Outcome.FAILURE);
    }

    public void onRemoveFavoriteError(Throwable error) {
        result.setValue(Outcome.FAILURE);
    }

    /**
     * When no article has loaded yet, news is null: favorite gets no update, but SUCCESS is still
     * posted.
     */
    private void setFavorite(boolean value) {
        if (news != null) {
            news.favorite = value;
            favorite.setValue(news);
        }
        result.setValue(Outcome.SUCCESS);
    }
}
