/*
 * Builds a bare FrameLayout as the screen, reads the product extra and places a ProductFragment
 * for that product in the container.
 */
package com.aldelia.injustcpss.ui.product;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.aldelia.injustcpss.R;

import app.model.shop.Product;
import app.ui.product.ProductBaseActivity;

/**
 * Hosts ProductFragment for the product in the "product" extra.
 */
public class ProductActivity extends ProductBaseActivity {

    public Product product;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.shops_fragment_container);
        setContentView(container);
        product = (Product) getIntent().getSerializableExtra("product");
        // On recreation the fragment manager restores the existing fragment, so adding another
        // would stack a second copy. A missing extra leaves product null, and the fragment then
        // skips its load.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.shops_fragment_container, ProductFragment.newInstance(product))
                    .commit();
        }
    }
}
