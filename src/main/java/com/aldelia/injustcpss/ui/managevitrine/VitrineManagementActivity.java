/*
 * Shows a shop's showcase products and lets the owner take one out. onCreate reuses the product
 * management layout with the add button hidden, reads the "smallSpace" shop and observes the list
 * and delete answers. When the shop has an id, it fetches the showcase, maps it with
 * VitrineIdMapper on the IO thread and reports to the view model on the main thread.
 * setUpProductList builds the adapter and the swipe action over the activity's products. The swipe
 * button opens showRemoveSheet, which records the selected product and shows a confirm sheet.
 */
package com.aldelia.injustcpss.ui.managevitrine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.R;

import java.util.ArrayList;
import java.util.List;

import app.Styles;
import app.client.core.ui.vitrine.VitrineAdapter;
import app.model.place.Shop;
import app.model.shop.Product;
import app.swipe.SwipeActionCallback;
import app.ui.binding2.RemoveItemDialogBinding;
import app.vitrine.VitrineDeleteCallback;
import app.vitrine.VitrineDeleteClickListener;
import app.vitrine.VitrineDialogCancelListener;
import app.vitrine.VitrineIdMapper;
import app.vitrine.VitrineListCallback;
import app.vitrine.VitrineManagementActivityBase;
import app.vitrine.VitrineProductSelectListener;
import app.vitrine.VitrineScrollListener;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import i.g.a.z.waiting.WaitingDialog;

/**
 * The owner's view of a shop's showcase ("smallSpace" extra): a tap opens a product, a swipe
 * offers to take it out of the showcase.
 */
public class VitrineManagementActivity extends VitrineManagementActivityBase {

    public Shop smallSpace;
    /**
     * Starts empty, so showRemoveSheet can check its size before the first load.
     */
    public ArrayList<Product> products = new ArrayList<>();
    /**
     * Set by showRemoveSheet when its position is in range; otherwise it keeps its previous value.
     */
    public Product selectedProduct;
    public VitrineAdapter adapter;
    public VitrineManagementViewModel viewModel;
    public Binding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_manage_products, null));
        setContentView(binding.root);
        // The layout is shared with the product management screen, which has an add button; this
        // screen has none.
        binding.addButton.setVisibility(View.GONE);
        smallSpace = (Shop) getIntent().getSerializableExtra("smallSpace");
        if (smallSpace != null) {
            binding.title.setText(smallSpace.name);
        }
        viewModel = new ViewModelProvider(this).get(VitrineManagementViewModel.class);
        loadingDialog = new WaitingDialog(this);
        viewModel.products.observe(this, new VitrineListCallback(this));
        viewModel.deleteResult.observe(this, new VitrineDeleteCallback(this));
        // Without a shop or an id, nothing is fetched and the dialog is never shown.
        if (smallSpace != null && smallSpace.id != null) {
            loadingDialog.show();
            VitrineManagementViewModel model = viewModel;
            model.repository.feedApi.getShopVitrines(smallSpace.id)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .map(new VitrineIdMapper(model))
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(result -> model.onProductsLoaded((ArrayList<Product>) result), error -> model.onProductsFailed((Throwable) error));
        }
    }

    /** Shows the showcase list (or its empty state) with a swipe action to take a product out. */
    public static void setUpProductList(final VitrineManagementActivity activity) {
        // A null products field is treated as an empty list, so the adapter always receives a
        // list.
        ArrayList<Product> list = activity.products != null ? activity.products : new ArrayList<Product>();
        // An empty list shows the error text as the title, but only when appConfig is present.
        // Otherwise the title is the shop name, or "" without a shop; for example, an empty list
        // with a null appConfig shows the shop name.
        activity.binding.title.setText(list.isEmpty() && activity.appConfig != null ? activity.appConfig.appTexts.errorText : activity.smallSpace != null ? activity.smallSpace.name : "");
        activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.adapter = new VitrineAdapter(activity, list, true, new VitrineProductSelectListener(activity));
        activity.binding.recyclerView.setAdapter(activity.adapter);
        activity.binding.recyclerView.addOnScrollListener(new VitrineScrollListener(activity));
        new SwipeActionCallback(activity, activity.binding.recyclerView, 4, true) {
            @Override
            public void createButtons(RecyclerView.ViewHolder viewHolder, List<SwipeButton> buffer) {
                // Falls back to the literal "Delete" when appConfig is missing.
                String label = activity.appConfig != null ? activity.appConfig.appTexts.deleteLabel : "Delete";
                buffer.add(new SwipeButton(label, null, Color.parseColor("#EA5017"), -1, new ActionClickListener() {
                    @Override
                    public void onButtonClick(int pos) {
                        // The swipe callback reports the row position, which showRemoveSheet uses
                        // to pick the product.
                        showRemoveSheet(activity, pos);
                    }
                }));
            }
        };
    }

    /** The confirm sheet for taking the product at pos out of the showcase. */
    public static void showRemoveSheet(VitrineManagementActivity activity, int pos) {
        // Only an index below the list size is looked up. A larger pos still opens the sheet and
        // is passed on as it is.
        if (pos < activity.products.size()) {
            activity.selectedProduct = activity.products.get(pos);
        }
        RemoveItemDialogBinding sheet = RemoveItemDialogBinding.inflate(activity.getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(activity, Styles.SheetDialog);
        dialog.setContentView(sheet.root);
        // Without appConfig, the sheet keeps the texts from its own layout.
        if (activity.appConfig != null) {
            sheet.txtTitle.setText(activity.appConfig.appTexts.removeTitle);
            sheet.txtDetails.setText(activity.appConfig.appTexts.removeDetails);
            sheet.txtNo.setText(activity.appConfig.appTexts.cancelLabel);
            sheet.txtYes.setText(activity.appConfig.appTexts.confirmLabel);
        }
        // The yes listener receives the position and the dialog itself; the no listener receives
        // only the dialog.
        sheet.txtYes.setOnClickListener(new VitrineDeleteClickListener(activity, pos, dialog));
        sheet.txtNo.setOnClickListener(new VitrineDialogCancelListener(activity, dialog));
        dialog.show();
    }

    /** Called after a new list was put into the adapter. */
    public void onProductsUpdated() {
        // Restores the shop name, replacing the error text that setUpProductList sets for an empty
        // list.
        binding.title.setText(smallSpace != null ? smallSpace.name : "");
    }

    /** The transition after opening another screen. */
    public void onNavigated() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /** The views of activity_manage_products. */
    public static class Binding {
        public final View root;
        public final TextView title;
        public final RecyclerView recyclerView;
        public final View addButton;

        public Binding(View root) {
            this.root = root;
            this.title = root.findViewById(R.id.txt_title);
            this.recyclerView = root.findViewById(R.id.recycler_view);
            this.addButton = root.findViewById(R.id.btn_add);
        }
    }
}
