/*
 * Fills the add-product form for shop 109 and saves it, then asks the server directly for that
 * shop's products to check that the new one is there.
 */
package com.aldelia.injustcpss.ui.productadder;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.AccountScreens;

import org.robolectric.RuntimeEnvironment;

import api.ShopApi;
import app.model.place.Shop;
import testing.AccountsApi;

@RunWith(AppTestRunner.class)
public class ProductAdderActivityTest {

    /** Filling the form and saving adds the product to the shop on the server and closes the screen. */
    @Test
    public void savingAddsTheProductToTheShop() {
        AccountScreens.login("owner@example.com");
        Shop shop = new Shop();
        shop.id = 109;
        // The shop holds only its id, passed under the "smallSpace" extra; 109 is also the id
        // queried below.
        ProductAdderActivity screen = AccountScreens.open(ProductAdderActivity.class, "smallSpace", shop);

        screen.binding.titleInput.setText("Green tea");
        screen.binding.descriptionInput.setText("Jasmine green tea.");
        screen.binding.priceInput.setText("70000");
        screen.binding.submitButton.performClick();

        AccountScreens.waitUntil(screen::isFinishing);
        // A separate Retrofit ShopApi reads the server's state on its own, apart from what the
        // screen shows.
        ShopApi api = AccountsApi.retrofit(RuntimeEnvironment.getApplication()).create(ShopApi.class);
        assertTrue(api.getShopProducts(109).blockingFirst().result.stream().anyMatch(p -> "Green tea".equals(p.name)));
    }
}
