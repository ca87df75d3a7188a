package com.aldelia.injustcpss.ui.producteditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestRunner;
import testing.AccountScreens;

import app.model.shop.Product;

@RunWith(AppTestRunner.class)
public class ProductEditorActivityTest {

    /** The owner opens the editor on product 1, and the form waits for its name from the server. */
    static ProductEditorActivity openEspresso() {
        AccountScreens.login("owner@example.com");
        Product product = new Product();
        product.id = 1;
        ProductEditorActivity screen = AccountScreens.open(ProductEditorActivity.class, "product", product);
        AccountScreens.waitUntil(() -> "Espresso".equals(screen.binding.nameInput.getText().toString()));
        return screen;
    }

    /** The form is filled from the product the server holds, with its one image. */
    @Test
    public void prefillsTheFormFromTheServer() {
        ProductEditorActivity screen = openEspresso();
        assertEquals("90000", screen.binding.priceInput.getText().toString());
        assertEquals(1, screen.imageSources.size());
    }

    /** A price past a whole number's range gets the save error; the form stays open. */
    @Test
    public void aPriceTooLargeGetsTheSaveErrorAndTheFormStays() {
        ProductEditorActivity screen = openEspresso();
        int toasts = ShadowToast.shownToastCount();
        screen.binding.priceInput.setText("3000000000");
        screen.binding.submitButton.performClick();
        AccountScreens.waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertFalse(screen.isFinishing());
        assertFalse(screen.loadingDialog.isShowing());
    }
}
