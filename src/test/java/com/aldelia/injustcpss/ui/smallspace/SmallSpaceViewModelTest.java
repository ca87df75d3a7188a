/*
 * Drives SmallSpaceViewModel against the local server through the same repositories the app
 * builds, but starts each request by hand and hands its answer to the model's own callbacks. setUp
 * logs in before any request. loadShop re-reads shop 106 and is called again after each change, to
 * see what the server now reports rather than only the model's copy. The follow test unfollows at
 * the end, so the shop is left unfollowed.
 */
package com.aldelia.injustcpss.ui.smallspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.aldelia.injustcpss.data.requests.FavoriteRequest;
import com.aldelia.injustcpss.data.requests.FollowingListRequest;
import com.aldelia.injustcpss.data.requests.FollowingRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import api.FavoriteApi;
import api.ShopApi;
import api.UserApi;
import app.data.response.GenericResponse;
import app.model.place.Shop;
import app.result.ApiResource;
import app.result.Resource;
import i.g.a.z.smallspace.FavoriteResultMapper;
import i.g.a.z.smallspace.FollowResponseMapper;
import repository.AlternateRepository;
import repository.FavoriteRepository;
import repository.SearchHolder;
import testing.AccountsApi;

/**
 * A shop page's view model against the local server: the shop it loads, and following and
 * favouring it (Print & Copy, shop 106).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmallSpaceViewModelTest {

    private static final int PRINT_AND_COPY = 106;

    private SmallSpaceViewModel viewModel;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        retrofit2.Retrofit retrofit = AccountsApi.retrofit(context);
        UserApi userApi = retrofit.create(UserApi.class);
        // Login comes before the view model is built; following and favouring are done for this
        // user, and one Retrofit instance creates every API used below.
        AccountsApi.login(userApi, "user@example.com", "password");
        viewModel = new SmallSpaceViewModel(new AlternateRepository(retrofit.create(ShopApi.class)),
                new FavoriteRepository(retrofit.create(FavoriteApi.class)), new SearchHolder(userApi));
    }

    /**
     * Repeats the view model's shop load by hand: getShop runs on an IO thread, goes through a
     * FollowResponseMapper built on the model, and is delivered on the main thread to onShopLoaded
     * or onShopLoadFailed. The value AccountsApi.next takes from model.shop is returned as the
     * Shop.
     */
    private Shop loadShop() {
        SmallSpaceViewModel model = viewModel;
        return AccountsApi.next(model.shop, () -> model.shopRepository.feedApi.getShop(PRINT_AND_COPY)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).map(new FollowResponseMapper(model)).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> model.onShopLoaded((Shop) result), error -> model.onShopLoadFailed((Throwable) error)));
    }

    @Test
    public void followingThenUnfollowingTheShopSucceedsAndShowsOnItsPage() {
        SmallSpaceViewModel model = viewModel;
        assertEquals("Print & Copy", loadShop().name);
        ArrayList<FollowingRequest> requests = new ArrayList<>();
        // The follow call takes a list; here it holds one request for shop 106 with "smallSpace",
        // the same pair later passed to unfollow.
        requests.add(new FollowingRequest(PRINT_AND_COPY, "smallSpace"));

        ApiResource<GenericResponse> followed = AccountsApi.next(model.followResult, () -> model.followRepository.userApi
                .followUsers(new FollowingListRequest(requests)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(model::onFollowed, model::onFollowFailed));
        assertEquals(Resource.Status.SUCCESS.code, followed.status);
        // A success status alone does not show the server kept the follow, so the shop is loaded
        // again and its isFollowing flag read.
        assertTrue(loadShop().isFollowing);

        // Unfollow sends a single FollowingRequest rather than a list and reports on its own live
        // data, unfollowResult.
        ApiResource<GenericResponse> unfollowed = AccountsApi.next(model.unfollowResult, () -> model.followRepository.userApi
                .unfollow(new FollowingRequest(PRINT_AND_COPY, "smallSpace")).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(model::onUnfollowed, model::onUnfollowFailed));
        assertEquals(Resource.Status.SUCCESS.code, unfollowed.status);
        assertFalse(loadShop().isFollowing);
    }

    @Test
    public void favouringTheShopMarksItFavourite() {
        SmallSpaceViewModel model = viewModel;
        loadShop();

        // The favourite is added with type "shop" and the id as a string, e.g. "106". A
        // FavoriteResultMapper built on the model turns the answer into the Boolean that
        // onFavoriteAdded takes, and the shop is read from model.like.
        Shop liked = AccountsApi.next(model.like, () -> model.favoriteRepository
                .addFavorite(new FavoriteRequest("shop", String.valueOf(PRINT_AND_COPY)))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).map(new FavoriteResultMapper(model)).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> model.onFavoriteAdded((Boolean) result), error -> model.onFavoriteAddFailed((Throwable) error)));

        assertTrue(liked.isFavorite);
        // Reloading shows the flag came back from the server and was not set only on the model's
        // shop.
        assertTrue(loadShop().isFavorite);
    }
}
