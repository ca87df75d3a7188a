/*
 * Receives the loaded product list and puts it into the fragment. It stores the list in
 * fragment.items and sets up a new layout manager and a new VitrineAdapter on the fragment's list
 * each time the value changes. A tap on a product opens ProductActivity with that product.
 */
package app.client.core.ui.vitrine;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldelia.injustcpss.ui.product.ProductActivity;
import com.aldelia.injustcpss.ui.vitrine.VitrineFragment;

import java.util.ArrayList;

import app.model.shop.Product;
import androidx.lifecycle.Observer;

/**
 * Shows the loaded vitrine products in the fragment's list; a tap opens the product.
 */
public class VitrineObserver implements Observer {
    public final VitrineFragment fragment;

    public VitrineObserver(VitrineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // The cast is unchecked; a value that is not a list of Product fails here or later when an
        // element is read.
        ArrayList<Product> list = (ArrayList<Product>) value;
        // A null list or a fragment without a context, such as one already detached, leaves the
        // screen unchanged.
        if (list == null || fragment.getContext() == null) {
            return;
        }
        fragment.items = list;
        fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        // A new adapter is made on every change, so the list redraws from the start.
        fragment.adapter = new VitrineAdapter(fragment.getContext(), list, fragment.isOwner, new VitrineAdapter.VitrineAdapterListener() {
            @Override
            public void onProductClick(Product product) {
                Intent intent = new Intent(fragment.getContext(), ProductActivity.class);
                // Passed under the key "product", which the product screen must use to read it
                // back.
                intent.putExtra("product", product);
                fragment.startActivity(intent);
            }
        });
        fragment.binding.recyclerView.setAdapter(fragment.adapter);
    }
}
