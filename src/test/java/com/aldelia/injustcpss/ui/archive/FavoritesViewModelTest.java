/*
 * Runs FavoritesViewModel over a FavoriteRepository whose Retrofit client talks to the local
 * server after a login. Favourites are added through the repository first, then loadFavorites is
 * called again and again. AccountsApi.next triggers one load and returns the next list the items
 * LiveData emits. The test bears out that this list accumulates: three loads of two-item pages end
 * with all five items.
 */
package com.aldelia.injustcpss.ui.archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.data.requests.FavoriteRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import api.FavoriteApi;
import api.UserApi;
import repository.FavoriteRepository;
import testing.AccountsApi;

/**
 * The favourites archive's paging against the local server: each page starts after the last item
 * of the one before, and a short page ends the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FavoritesViewModelTest {

    private FavoriteRepository repository;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        retrofit2.Retrofit retrofit = AccountsApi.retrofit(context);
        // The login goes through the same Retrofit instance before the repository is built, so the
        // favourite requests below are made as that user.
        AccountsApi.login(retrofit.create(UserApi.class), "support@example.com", "password");
        repository = new FavoriteRepository(retrofit.create(FavoriteApi.class));
    }

    @Test
    public void pagesThroughTheFavouriteProductsWithoutRepeatsAndStopsAtTheEnd() {
        // Adds products 3 to 7, which makes five favourites; each add must answer OK.
        for (int id = 3; id <= 7; id++) {
            assertEquals("OK", repository.addFavorite(new FavoriteRequest("product", String.valueOf(id))).blockingFirst().status);
        }
        FavoritesViewModel viewModel = new FavoritesViewModel(repository);
        // With pages of two, five items take three loads: 2, then 2, then a short page of 1 that
        // sets ended.
        viewModel.pageLength = 2;

        ArrayList<MetaData> firstPage = AccountsApi.next(viewModel.items, () -> viewModel.loadFavorites("product"));
        assertEquals(2, firstPage.size());
        // A full page does not end the list.
        assertFalse(viewModel.ended);

        // The second page is not checked on its own; only the total after the third load is.
        AccountsApi.next(viewModel.items, () -> viewModel.loadFavorites("product"));
        ArrayList<MetaData> all = AccountsApi.next(viewModel.items, () -> viewModel.loadFavorites("product"));

        assertEquals(5, all.size());
        assertTrue(viewModel.ended);
        Set<Integer> ids = new HashSet<>();
        for (MetaData m : all) {
            assertEquals(MetaData.ProductMetaData, m.type);
            ids.add(m.product.id);
        }
        // Five distinct ids across five items means no page repeated an item.
        assertEquals(5, ids.size());
    }

    @Test
    public void eachTabGetsOnlyItsKindAsCards() {
        // Only this shop is added here, and other favourites may already exist on the server, so
        // the test checks kind and presence rather than a count.
        assertEquals("OK", repository.addFavorite(new FavoriteRequest("shop", "104")).blockingFirst().status);
        FavoritesViewModel viewModel = new FavoritesViewModel(repository);

        // Loading the "shop" tab must yield only shop cards, even though product favourites were
        // added in the other test.
        ArrayList<MetaData> shops = AccountsApi.next(viewModel.items, () -> viewModel.loadFavorites("shop"));

        assertFalse(shops.isEmpty());
        for (MetaData m : shops) {
            assertEquals(MetaData.ShopMetaData, m.type);
        }
        boolean found = false;
        for (MetaData m : shops) {
            // The |= keeps found true once any card has id 104.
            found |= m.shop.id == 104;
        }
        assertTrue(found);
    }
}
