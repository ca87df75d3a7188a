/*
 * Opens the product screen with a product that holds only its id, and checks that the fragment
 * fills in the title and description the server holds for it.
 */
package com.aldelia.injustcpss.ui.product;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.AccountScreens;

import app.model.shop.Product;

@RunWith(AppTestRunner.class)
public class ProductActivityTest {

    /** Opened with a product holding only its id: the fragment shows the server's title and description. */
    @Test
    public void showsTheProductFromTheServer() {
        AccountScreens.login("user@example.com");
        Product product = new Product();
        product.id = 1;
        // Only the id is set, so any title that shows must come from the server's answer.
        ProductActivity screen = AccountScreens.open(ProductActivity.class, "product", product);

        // The fragment's binding is null until its view exists, so the wait checks it before it
        // reads the title.
        AccountScreens.waitUntil(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ProductFragment
                && ((ProductFragment) f).binding != null && "Espresso".equals(((ProductFragment) f).binding.title.getText().toString())));
        ProductFragment fragment = (ProductFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProductFragment).findFirst().get();
        assertEquals("Double shot, fresh beans.", fragment.binding.description.getText().toString());
    }
}
