/*
 * Opens the showcase management screen as the owner, for a Shop with id 101 and a name passed in
 * the "smallSpace" extra. The test waits until the adapter exists and holds exactly one row.
 */
package com.aldelia.injustcpss.ui.managevitrine;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.AccountScreens;

import app.model.place.Shop;

@RunWith(AppTestRunner.class)
public class VitrineManagementActivityTest {

    /** The owner's shop Cafe Aroma has one product in its vitrine. */
    @Test
    public void listsTheShopsVitrine() {
        AccountScreens.login("owner@example.com");
        Shop shop = new Shop();
        shop.id = 101;
        shop.name = "Cafe Aroma";
        VitrineManagementActivity screen = AccountScreens.open(VitrineManagementActivity.class, "smallSpace", shop);

        AccountScreens.waitUntil(() -> screen.adapter != null && screen.adapter.getItemCount() == 1);
    }
}
