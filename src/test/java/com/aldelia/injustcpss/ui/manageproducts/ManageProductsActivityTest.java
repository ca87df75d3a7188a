package com.aldelia.injustcpss.ui.manageproducts;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.Screens;

import app.model.place.Place2;

@RunWith(AppTestRunner.class)
public class ManageProductsActivityTest {

    /** The owner's shop Cafe Aroma lists its two products. */
    @Test
    public void listsTheShopsProducts() {
        Screens.login("owner@example.com");
        Place2 shop = new Place2();
        shop.id = 101;
        shop.name = "Cafe Aroma";
        ManageProductsActivity screen = Screens.open(ManageProductsActivity.class, "smallSpace", shop);

        Screens.waitUntil(() -> screen.adapter != null && screen.adapter.getItemCount() == 2);
    }
}
