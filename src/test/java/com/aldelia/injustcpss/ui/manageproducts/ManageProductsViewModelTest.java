/*
 * Exercises ManageProductsViewModel and VitrineManagementViewModel against the local server,
 * logged in as the seeded user. Each helper rebuilds the view models' reactive chain by hand. The
 * request runs on the io scheduler, an optional mapper runs there too, and the result reaches the
 * model's success or failure callback on the main thread. The helper returns the next value of the
 * matching LiveData. The tests check three things: the shop's list holds only its own products, a
 * foreign product can't be deleted while an own one can, and product 19 leaves and re-enters the
 * showcase.
 */
package com.aldelia.injustcpss.ui.manageproducts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.aldelia.injustcpss.data.requests.VitrineRequest;
import com.aldelia.injustcpss.ui.managevitrine.VitrineManagementViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import api.ProductApi;
import api.ShopApi;
import api.UserApi;
import app.model.shop.Product;
import app.result.Outcome;
import app.vitrine.VitrineIdMapper;
import i.g.a.z.manageproducts.ManageProductsResponseMapper;
import repository.AlternateRepository;
import repository.ListHolder;
import testing.AccountsApi;

/**
 * The owner's product list against the local server: loading a shop's products, deleting one,
 * and moving one out of and back into the showcase. user@example.com owns Book Corner (shop 110,
 * products 19 "Notebook" and 20 "City guide"; 19 is in its showcase).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManageProductsViewModelTest {

    /**
     * Shop id of Book Corner, the seeded user's shop; every product and showcase load here targets
     * it.
     */
    private static final int BOOK_CORNER = 110;

    private ManageProductsViewModel viewModel;
    /**
     * Kept in a field so the showcase test can build a VitrineManagementViewModel on the same
     * repository and Retrofit.
     */
    private AlternateRepository shops;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        retrofit2.Retrofit retrofit = AccountsApi.retrofit(context);
        // The login goes through the same Retrofit instance that builds the shop and product APIs,
        // so every later call is made after this user has signed in.
        AccountsApi.login(retrofit.create(UserApi.class), "user@example.com", "password");
        shops = new AlternateRepository(retrofit.create(ShopApi.class));
        viewModel = new ManageProductsViewModel(shops, new ListHolder(retrofit.create(ProductApi.class)));
    }

    private ArrayList<Product> loadProducts() {
        ManageProductsViewModel model = viewModel;
        // The mapper runs on the io thread before the switch, and only the callbacks that fill the
        // LiveData run on the main thread.
        return AccountsApi.next(model.products, () -> model.alternateRepository.feedApi.getShopProducts(BOOK_CORNER)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).map(new ManageProductsResponseMapper(model)).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> model.onProductsLoaded((ArrayList<Product>) result), error -> model.onProductsFailed((Throwable) error)));
    }

    /**
     * Linear search by id; an empty list gives false.
     */
    private static boolean hasProduct(ArrayList<Product> list, int id) {
        for (Product p : list) {
            if (p.id == id) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void loadsOnlyTheShopsOwnProducts() {
        ArrayList<Product> list = loadProducts();

        assertNotNull(list);
        assertFalse(list.isEmpty());
        for (Product p : list) {
            // Each product must carry shop 110's id, so any product of another shop in the answer
            // fails the test.
            assertEquals(Integer.valueOf(BOOK_CORNER), p.shopId);
        }
        assertTrue(hasProduct(list, 19));
    }

    @Test
    public void deletingAnotherShopsProductFailsAndDeletingAnOwnOneRemovesIt() {
        ManageProductsViewModel model = viewModel;
        // Product 1 is not one of Book Corner's products; the server must refuse it, and
        // onDeleteFailed must turn that into FAILURE.
        Outcome refused = AccountsApi.next(model.deleteResult, () -> model.listHolder.listRepository.deleteProduct(1)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(model::onProductDeleted, model::onDeleteFailed));
        assertSame(Outcome.FAILURE, refused);

        Outcome deleted = AccountsApi.next(model.deleteResult, () -> model.listHolder.listRepository.deleteProduct(20)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(model::onProductDeleted, model::onDeleteFailed));
        assertSame(Outcome.SUCCESS, deleted);
        // Reloading from the server checks that the deletion took effect there, not only that
        // SUCCESS was reported.
        assertFalse(hasProduct(loadProducts(), 20));
    }

    @Test
    public void aProductLeavesTheShowcaseAndComesBack() {
        VitrineManagementViewModel vitrine = new VitrineManagementViewModel(shops);
        // The showcase entry for product 19 is removed through the vitrine view model and then
        // read back from the server.
        Outcome removed = AccountsApi.next(vitrine.deleteResult, () -> vitrine.repository.feedApi.deleteVitrine(19)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(vitrine::onDeleteResponse, vitrine::onDeleteError));
        assertSame(Outcome.SUCCESS, removed);
        assertFalse(hasProduct(loadShowcase(vitrine), 19));

        ManageProductsViewModel model = viewModel;
        // The product is added back through ManageProductsViewModel's createVitrine, so the seeded
        // showcase is restored and the vitrine result of both models is exercised.
        Outcome added = AccountsApi.next(model.vitrineResult, () -> model.alternateRepository.feedApi.createVitrine(new VitrineRequest(19))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(model::onVitrineAdded, model::onVitrineFailed));
        assertSame(Outcome.SUCCESS, added);
        assertTrue(hasProduct(loadShowcase(vitrine), 19));
    }

    private static ArrayList<Product> loadShowcase(VitrineManagementViewModel vitrine) {
        // Same chain as loadProducts, but the showcase answer goes through VitrineIdMapper before
        // it reaches the vitrine model.
        return AccountsApi.next(vitrine.products, () -> vitrine.repository.feedApi.getShopVitrines(BOOK_CORNER)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).map(new VitrineIdMapper(vitrine)).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> vitrine.onProductsLoaded((ArrayList<Product>) result), error -> vitrine.onProductsFailed((Throwable) error)));
    }
}
