/*
 * Shows the products of one shop, passed as the "smallSpace" extra, and reloads them when the add
 * or edit screens return. onCreate binds the layout, reads the shop and wires observers for the
 * product list, the delete answers and the showcase answers, then calls loadProducts. loadProducts
 * fetches the shop's products through the view model's repository and reports the mapped list, or
 * the error, back to the view model. refreshProducts pushes the activity's own products list into
 * the adapter after a local change.
 */
package com.aldelia.injustcpss.ui.manageproducts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.utils.Language;

import java.util.ArrayList;

import app.client.core.ui.vitrine.VitrineAdapter;
import app.model.place.Shop;
import app.model.shop.Product;
import app.swipe.SessionState;
import androidx.lifecycle.ViewModelProvider;
import i.g.a.z.manageproducts.AddProductClickListener;
import i.g.a.z.manageproducts.DeleteProductListener;
import i.g.a.z.manageproducts.ManageProductsBaseActivity;
import i.g.a.z.manageproducts.ManageProductsResponseMapper;
import i.g.a.z.manageproducts.ProductActionToastListener;
import i.g.a.z.manageproducts.ProductsLoadListener;
import i.g.a.z.waiting.WaitingDialog;

/**
 * The owner's list of a shop's products ("smallSpace" extra): swipe a row to delete, edit or put
 * it in the showcase; the add button opens the product adder.
 */
public class ManageProductsActivity extends ManageProductsBaseActivity {

    /**
     * Null when the extra is missing, in which case loadProducts does nothing.
     */
    public Shop smallSpace;
    /**
     * Starts empty, so code that reads it before the first load never sees null.
     */
    public ArrayList<Product> products = new ArrayList<>();
    public Product selectedProduct;
    public VitrineAdapter adapter;
    public Binding binding;
    public ManageProductsViewModel viewModel;

    /**
     * Static accessor for the appConfig field inherited from the base activity, for code that only
     * holds the activity.
     */
    public static Language getAppConfig(ManageProductsActivity activity) {
        return activity.appConfig;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_manage_products, null));
        setContentView(binding.root);
        // getSerializableExtra returns null when the extra is absent; the null checks here and in
        // loadProducts cover that case.
        smallSpace = (Shop) getIntent().getSerializableExtra("smallSpace");
        if (smallSpace != null) {
            binding.title.setText(smallSpace.name);
        }
        viewModel = new ViewModelProvider(this).get(ManageProductsViewModel.class);
        // The dialog is created before loadProducts runs, because loadProducts shows it without
        // checking for null.
        loadingDialog = new WaitingDialog(this);
        // All three observers are registered before the first load, so no answer arrives
        // unobserved.
        viewModel.products.observe(this, new ProductsLoadListener(this));
        viewModel.deleteResult.observe(this, new DeleteProductListener(this));
        viewModel.vitrineResult.observe(this, new ProductActionToastListener(this));
        binding.addButton.setOnClickListener(new AddProductClickListener(this));
        loadProducts();
    }

    public void loadProducts() {
        if (smallSpace == null) {
            return;
        }
        loadingDialog.show();
        // The view model is held in a local variable so the lambdas below capture it rather than
        // the activity field.
        ManageProductsViewModel model = viewModel;
        // ManageProductsResponseMapper maps the answer on the IO thread. The result then goes to
        // onProductsLoaded or onProductsFailed on the main thread, where they set LiveData.
        model.alternateRepository.feedApi.getShopProducts(smallSpace.id)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .map(new ManageProductsResponseMapper(model))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> model.onProductsLoaded((ArrayList<Product>) result), error -> model.onProductsFailed((Throwable) error));
    }

    /** Shows the current list after a local change. */
    public void refreshProducts() {
        // adapter stays null until a list is first shown, so a change made before that is kept
        // only in products.
        if (adapter != null) {
            // The adapter is given the products list itself, not a copy, so later edits to
            // products reach it too.
            adapter.items = products;
            adapter.notifyDataSetChanged();
        }
    }

    public void animateTransition() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either request code reloads when it comes back with RESULT_OK. A cancelled screen leaves
        // the list as it was.
        if ((requestCode == 100 || requestCode == 101) && resultCode == Activity.RESULT_OK) {
            loadProducts();
        }
    }

    /** The views of activity_manage_products. */
    public static class Binding {
        public final View root;
        public final TextView title;
        public final RecyclerView recyclerView;
        public final Button addButton;

        public Binding(View root) {
            this.root = root;
            this.title = root.findViewById(R.id.txt_title);
            this.recyclerView = root.findViewById(R.id.recycler_view);
            this.addButton = root.findViewById(R.id.btn_add);
        }
    }
}
