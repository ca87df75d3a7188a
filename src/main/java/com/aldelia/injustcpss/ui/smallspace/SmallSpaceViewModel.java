package com.aldelia.injustcpss.ui.smallspace;

import app.data.response.GenericResponse;
import app.model.place.Shop;
import app.result.ApiResource;
import h.q.r_2;
import h.q.z;
import repository.AlternateRepository;
import repository.FavoriteRepository;
import repository.SearchHolder;

/**
 * A shop's page: the shop, its favourite state and the answers to following or unfollowing it.
 */
public class SmallSpaceViewModel extends z {

    public AlternateRepository shopRepository;
    public FavoriteRepository favoriteRepository;
    public SearchHolder followRepository;

    /** The loaded shop (null when the load failed). */
    public r_2<Shop> shop = new r_2<>();
    /** The shop again after its favourite state changed (or failed to). */
    public r_2<Shop> like = new r_2<>();
    public r_2<ApiResource<GenericResponse>> followResult = new r_2<>();
    public r_2<ApiResource<GenericResponse>> unfollowResult = new r_2<>();
    public Shop current;

    public SmallSpaceViewModel(AlternateRepository shopRepository, FavoriteRepository favoriteRepository, SearchHolder followRepository) {
        this.shopRepository = shopRepository;
        this.favoriteRepository = favoriteRepository;
        this.followRepository = followRepository;
    }

    public void onShopLoaded(Shop loaded) {
        current = loaded;
        shop.h(loaded);
    }

    public void onShopLoadFailed(Throwable error) {
        shop.h(null);
    }

    public void onFavoriteAdded(Boolean done) {
        setFavorite(done, true);
    }

    public void onFavoriteAddFailed(Throwable error) {
        like.h(current);
    }

    public void onFavoriteRemoved(Boolean done) {
        setFavorite(done, false);
    }

    public void onFavoriteRemoveFailed(Throwable error) {
        like.h(current);
    }

    private void setFavorite(Boolean done, boolean favorite) {
        if (current != null && Boolean.TRUE.equals(done)) {
            current.isFavorite = favorite;
        }
        like.h(current);
    }

    public void onFollowed(GenericResponse response) {
        followResult.h(resourceOf(response));
    }

    public void onFollowFailed(Throwable error) {
        followResult.h(ApiResource.failed(error));
    }

    public void onUnfollowed(GenericResponse response) {
        unfollowResult.h(resourceOf(response));
    }

    public void onUnfollowFailed(Throwable error) {
        unfollowResult.h(ApiResource.failed(error));
    }

    static ApiResource<GenericResponse> resourceOf(GenericResponse response) {
        if (response != null && "OK".equals(response.status)) {
            return ApiResource.success(response);
        }
        return ApiResource.failed(new Throwable(response == null ? null : response.description));
    }
}
