/*
 * Logs in as the seeded user, opens the comments screen with a product of id 1 in the "product"
 * extra, and waits until its adapter exists and holds exactly two rows.
 */
package com.aldelia.injustcpss.ui.comments;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.AccountScreens;

import app.model.shop.Product;

@RunWith(AppTestRunner.class)
public class CommentsActivityTest {

    /** The product's two seeded reviews are listed. */
    @Test
    public void listsTheProductsReviews() {
        AccountScreens.login("user@example.com");
        Product product = new Product();
        product.id = 1;
        CommentsActivity screen = AccountScreens.open(CommentsActivity.class, "product", product);

        AccountScreens.waitUntil(() -> screen.adapter != null && screen.adapter.getItemCount() == 2);
    }
}
