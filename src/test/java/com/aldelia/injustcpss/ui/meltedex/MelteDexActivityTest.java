package com.aldelia.injustcpss.ui.meltedex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.AccountScreens;

import app.model.place.Shop;

@RunWith(AppTestRunner.class)
public class MelteDexActivityTest {

    /** Opened with the owner's shop: the form holds its name and the category spinner is filled from the server. */
    @Test
    public void prefillsTheShopAndLoadsTheCategories() {
        AccountScreens.login("owner@example.com");
        Shop shop = new Shop();
        shop.id = 101;
        shop.name = "Cafe Aroma";
        shop.categoryId = 1;
        MelteDexActivity screen = AccountScreens.open(MelteDexActivity.class, "smallSpace", shop);

        assertEquals("Cafe Aroma", screen.binding.edtName.getText().toString());
        AccountScreens.waitUntil(() -> screen.binding.categorySpinner.getAdapter() != null && screen.binding.categorySpinner.getAdapter().getCount() > 1);
    }
}
