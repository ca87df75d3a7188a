package com.aldelia.injustcpss.ui.comments;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.Screens;

import app.model.shop.Product;

@RunWith(AppTestRunner.class)
public class CommentsActivityTest {

    /** The product's two seeded reviews are listed. */
    @Test
    public void listsTheProductsReviews() {
        Screens.login("user@example.com");
        Product product = new Product();
        product.id = 1;
        CommentsActivity screen = Screens.open(CommentsActivity.class, "product", product);

        Screens.waitUntil(() -> screen.adapter != null && screen.adapter.getItemCount() == 2);
    }
}
