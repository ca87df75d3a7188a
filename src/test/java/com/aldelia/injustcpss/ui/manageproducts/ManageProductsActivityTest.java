/*
 * Opens the product management screen for a Shop with only id 101 and a name set, passed in the
 * "smallSpace" extra and logged in as the owner. The test waits until the adapter exists and lists
 * exactly two rows.
 */
package com.aldelia.injustcpss.ui.manageproducts;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.AccountScreens;

import app.model.place.Shop;

@RunWith(AppTestRunner.class)
public class ManageProductsActivityTest {

    /** The owner's shop Cafe Aroma lists its two products. */
    @Test
    public void listsTheShopsProducts() {
        AccountScreens.login("owner@example.com");
        Shop shop = new Shop();
        shop.id = 101;
        shop.name = "Cafe Aroma";
        ManageProductsActivity screen = AccountScreens.open(ManageProductsActivity.class, "smallSpace", shop);

        AccountScreens.waitUntil(() -> screen.adapter != null && screen.adapter.getItemCount() == 2);
    }
}
