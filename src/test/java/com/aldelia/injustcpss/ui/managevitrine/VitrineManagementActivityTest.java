package com.aldelia.injustcpss.ui.managevitrine;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.AccountScreens;

import app.model.place.Place2;

@RunWith(AppTestRunner.class)
public class VitrineManagementActivityTest {

    /** The owner's shop Cafe Aroma has one product in its vitrine. */
    @Test
    public void listsTheShopsVitrine() {
        AccountScreens.login("owner@example.com");
        Place2 shop = new Place2();
        shop.id = 101;
        shop.name = "Cafe Aroma";
        VitrineManagementActivity screen = AccountScreens.open(VitrineManagementActivity.class, "smallSpace", shop);

        AccountScreens.waitUntil(() -> screen.adapter != null && screen.adapter.getItemCount() == 1);
    }
}
