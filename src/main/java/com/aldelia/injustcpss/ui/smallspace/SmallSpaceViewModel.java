/*
 * Holds the shop page's state as LiveData fed by result callbacks. Shop loads set both current and
 * shop. Favourite answers update current.isFavorite and re-emit current on like. Follow and
 * unfollow answers become ApiResource success or failure. Every setter uses setValue, so each
 * callback must run on the main thread. current is the single Shop shared by the activity and
 * these callbacks.
 */
package com.aldelia.injustcpss.ui.smallspace;

import app.data.response.GenericResponse;
import app.model.place.Shop;
import app.result.ApiResource;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.AlternateRepository;
import repository.FavoriteRepository;
import repository.SearchHolder;

/**
 * A shop's page: the shop, its favourite state and the answers to following or unfollowing it.
 */
public class SmallSpaceViewModel extends ViewModel {

    /**
     * The activity reaches its feedApi directly to fetch the shop.
     */
    public AlternateRepository shopRepository;
    public FavoriteRepository favoriteRepository;
    public SearchHolder followRepository;

    /** The loaded shop (null when the load failed). */
    public MutableLiveData<Shop> shop = new MutableLiveData<>();
    /** The shop again after its favourite state changed (or failed to). */
    public MutableLiveData<Shop> like = new MutableLiveData<>();
    /**
     * Follow and unfollow answers use separate LiveData, so each observer sees only its own
     * answer.
     */
    public MutableLiveData<ApiResource<GenericResponse>> followResult = new MutableLiveData<>();
    public MutableLiveData<ApiResource<GenericResponse>> unfollowResult = new MutableLiveData<>();
    /**
     * Seeded by the activity from the intent and replaced by each loaded shop. A failed load
     * leaves it unchanged, so a retry still has an id.
     */
    public Shop current;

    public SmallSpaceViewModel(AlternateRepository shopRepository, FavoriteRepository favoriteRepository, SearchHolder followRepository) {
        this.shopRepository = shopRepository;
        this.favoriteRepository = favoriteRepository;
        this.followRepository = followRepository;
    }

    public void onShopLoaded(Shop loaded) {
        current = loaded;
        shop.setValue(loaded);
    }

    public void onShopLoadFailed(Throwable error) {
        shop.setValue(null);
    }

    public void onFavoriteAdded(Boolean done) {
        setFavorite(done, true);
    }

    /**
     * On failure current is re-emitted unchanged, so the observer can redraw the state from before
     * the tap.
     */
    public void onFavoriteAddFailed(Throwable error) {
        like.setValue(current);
    }

    public void onFavoriteRemoved(Boolean done) {
        setFavorite(done, false);
    }

    public void onFavoriteRemoveFailed(Throwable error) {
        like.setValue(current);
    }

    /**
     * The flag changes only when done is exactly TRUE; false or null leave isFavorite as it was,
     * but current is still emitted. For example, add with done = false keeps isFavorite false and
     * emits current. A null current emits null.
     */
    private void setFavorite(Boolean done, boolean favorite) {
        if (current != null && Boolean.TRUE.equals(done)) {
            current.isFavorite = favorite;
        }
        like.setValue(current);
    }

    public void onFollowed(GenericResponse response) {
        followResult.setValue(resourceOf(response));
    }

    public void onFollowFailed(Throwable error) {
        followResult.setValue(ApiResource.failed(error));
    }

    public void onUnfollowed(GenericResponse response) {
        unfollowResult.setValue(resourceOf(response));
    }

    public void onUnfollowFailed(Throwable error) {
        unfollowResult.setValue(ApiResource.failed(error));
    }

    static ApiResource<GenericResponse> resourceOf(GenericResponse response) {
        // The status check is exact and case-sensitive, so "ok" fails. A null response fails with
        // a Throwable whose message is null; otherwise the message is the response's description.
        if (response != null && "OK".equals(response.status)) {
            return ApiResource.success(response);
        }
        return ApiResource.failed(new Throwable(response == null ? null : response.description));
    }
}
