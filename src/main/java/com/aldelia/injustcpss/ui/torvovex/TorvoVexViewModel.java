package com.aldelia.injustcpss.ui.torvovex;

import app.data.response.GenericResponse;
import app.result.Outcome;
import com.aldelia.injustcpss.data.entities.Mall;
import h.q.r_2;
import h.q.z;
import repository.FavoriteRepository;
import repository.ProxyRepository;
import repository.SearchHolder;

/**
 * A big space's page: the building, its favourite state and the answers to following it.
 */
public class TorvoVexViewModel extends z {

    public ProxyRepository repository;
    public FavoriteRepository favoriteRepository;
    public SearchHolder followRepository;

    /** The loaded building (null when the load failed). */
    public r_2<Mall> mall = new r_2<>();
    /** The building again after its favourite state changed (or failed to). */
    public r_2<Mall> favorite = new r_2<>();
    public r_2<Outcome> followResult = new r_2<>();
    public r_2<Outcome> unfollowResult = new r_2<>();
    public Mall current;

    public TorvoVexViewModel(ProxyRepository repository, FavoriteRepository favoriteRepository, SearchHolder followRepository) {
        this.repository = repository;
        this.favoriteRepository = favoriteRepository;
        this.followRepository = followRepository;
    }

    public void onMallLoaded(Mall loaded) {
        if (loaded != null) {
            current = loaded;
        }
        mall.h(loaded);
    }

    public void onMallLoadFailed(Throwable error) {
        mall.h(null);
    }

    public void onAddFavoriteSuccess(Boolean done) {
        setFavorite(done, true);
    }

    public void onAddFavoriteError(Throwable error) {
        favorite.h(current);
    }

    public void onRemoveFavoriteSuccess(Boolean done) {
        setFavorite(done, false);
    }

    public void onRemoveFavoriteError(Throwable error) {
        favorite.h(current);
    }

    private void setFavorite(Boolean done, boolean value) {
        if (current != null && Boolean.TRUE.equals(done)) {
            current.isFavorite = value;
        }
        favorite.h(current);
    }

    public void onFollowSuccess(GenericResponse response) {
        followResult.h(outcomeOf(response));
    }

    public void onFollowError(Throwable error) {
        followResult.h(Outcome.FAILURE);
    }

    public void onUnfollowSuccess(GenericResponse response) {
        unfollowResult.h(outcomeOf(response));
    }

    public void onUnfollowError(Throwable error) {
        unfollowResult.h(Outcome.FAILURE);
    }

    static Outcome outcomeOf(GenericResponse response) {
        if (response != null && "OK".equals(response.status)) {
            Outcome.SUCCESS.value = response;
            return Outcome.SUCCESS;
        }
        return Outcome.FAILURE;
    }
}
