/*
 * Keeps a building page's state in LiveData fed by callbacks, which use setValue and so must run
 * on the main thread. Load callbacks publish the building and remember it in current. Favourite
 * callbacks change current's isFavorite only on a confirmed true and republish it. Follow and
 * unfollow callbacks turn a server answer into an Outcome. The three repositories are only stored
 * here.
 */
package com.aldelia.injustcpss.ui.torvovex;

import app.data.response.GenericResponse;
import app.result.Outcome;
import com.aldelia.injustcpss.data.entities.Mall;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.FavoriteRepository;
import repository.ProxyRepository;
import repository.SearchHolder;

/**
 * A big space's page: the building, its favourite state and the answers to following it.
 */
public class TorvoVexViewModel extends ViewModel {

    public ProxyRepository repository;
    public FavoriteRepository favoriteRepository;
    public SearchHolder followRepository;

    /** The loaded building (null when the load failed). */
    public MutableLiveData<Mall> mall = new MutableLiveData<>();
    /** The building again after its favourite state changed (or failed to). */
    public MutableLiveData<Mall> favorite = new MutableLiveData<>();
    public MutableLiveData<Outcome> followResult = new MutableLiveData<>();
    public MutableLiveData<Outcome> unfollowResult = new MutableLiveData<>();
    public Mall current;

    public TorvoVexViewModel(ProxyRepository repository, FavoriteRepository favoriteRepository, SearchHolder followRepository) {
        this.repository = repository;
        this.favoriteRepository = favoriteRepository;
        this.followRepository = followRepository;
    }

    /**
     * A null load is still published, but current keeps the previous building, so later favourite
     * callbacks still have one to update.
     */
    public void onMallLoaded(Mall loaded) {
        if (loaded != null) {
            current = loaded;
        }
        mall.setValue(loaded);
    }

    public void onMallLoadFailed(Throwable error) {
        mall.setValue(null);
    }

    public void onAddFavoriteSuccess(Boolean done) {
        setFavorite(done, true);
    }

    public void onAddFavoriteError(Throwable error) {
        favorite.setValue(current);
    }

    public void onRemoveFavoriteSuccess(Boolean done) {
        setFavorite(done, false);
    }

    public void onRemoveFavoriteError(Throwable error) {
        favorite.setValue(current);
    }

    /**
     * Changes isFavorite only when current exists and done is exactly Boolean.TRUE; null or false
     * leaves the flag alone, e.g. an add answered false keeps isFavorite false. current, possibly
     * null, is republished either way so the view redraws.
     */
    private void setFavorite(Boolean done, boolean value) {
        if (current != null && Boolean.TRUE.equals(done)) {
            current.isFavorite = value;
        }
        favorite.setValue(current);
    }

    public void onFollowSuccess(GenericResponse response) {
        followResult.setValue(outcomeOf(response));
    }

    public void onFollowError(Throwable error) {
        followResult.setValue(Outcome.FAILURE);
    }

    public void onUnfollowSuccess(GenericResponse response) {
        unfollowResult.setValue(outcomeOf(response));
    }

    public void onUnfollowError(Throwable error) {
        unfollowResult.setValue(Outcome.FAILURE);
    }

    /**
     * Only an "OK" status counts as success, and the response is stored in SUCCESS.value before
     * SUCCESS is returned so observers can read it from the outcome; a null response or any other
     * status gives FAILURE.
     */
    static Outcome outcomeOf(GenericResponse response) {
        if (response != null && "OK".equals(response.status)) {
            Outcome.SUCCESS.value = response;
            return Outcome.SUCCESS;
        }
        return Outcome.FAILURE;
    }
}
