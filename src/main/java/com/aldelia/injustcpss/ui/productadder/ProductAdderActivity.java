/*
 * Collects the form for a shop's new product. Picked images go into imagePaths and the horizontal
 * list, the submit listener handles saving, and ProductSaveObserver reacts to the ViewModel's
 * saveResult. The static helpers open the image picker and a bottom sheet that confirms removing
 * the image at a given position.
 */
package com.aldelia.injustcpss.ui.productadder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.utils.Language;

import java.util.ArrayList;

import app.Styles;
import app.imagepicker.BaseProductAdderActivity;
import app.imagepicker.CancelDialogClickListener;
import app.imagepicker.ImageAdapter;
import app.imagepicker.ProductImageListener;
import app.imagepicker.ProductSaveObserver;
import app.imagepicker.RemoveImageClickListener;
import app.imagepicker.SubmitClickListener;
import app.model.place.Shop;
import app.swipe.SessionState;
import app.ui.binding2.RemoveItemDialogBinding;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import i.g.a.z.waiting.WaitingDialog;

/**
 * The form for a new product of the shop in the "smallSpace" extra: images, name, description,
 * price and availability.
 */
public class ProductAdderActivity extends BaseProductAdderActivity {

    /**
     * Null when the launching intent has no smallSpace extra.
     */
    public Shop shop;
    public Binding binding;
    /**
     * Handed to ImageAdapter at creation. onActivityResult appends to this same list before asking
     * the adapter to redraw.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    public ImageAdapter imageAdapter;
    public ProductAdderViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_product_form, null));
        setContentView(binding.root);
        shop = (Shop) getIntent().getSerializableExtra("smallSpace");
        // ProductAdderViewModel's only constructor takes a ListHolder, so this activity's default
        // factory has to supply one.
        viewModel = new ViewModelProvider(this).get(ProductAdderViewModel.class);
        // loadingDialog is declared by the base class and is assigned here, before the listeners
        // below are attached.
        loadingDialog = new WaitingDialog(this);
        imageAdapter = new ImageAdapter(this, imagePaths, new ProductImageListener(this));
        binding.images.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.images.setAdapter(imageAdapter);
        // With the activity as owner, saveResult is delivered only while the activity is at least
        // started, and the observer is dropped when the activity is destroyed.
        viewModel.saveResult.observe(this, new ProductSaveObserver(this));
        binding.submitButton.setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * Static and given the activity, so the listener classes can call it. requestCode comes back
     * in onActivityResult.
     */
    public static void openImagePicker(ProductAdderActivity activity, int requestCode) {
        i.d.b.a.b.a builder = i.d.b.a.b.a(activity);
        builder.b();
        builder.a(256);
        builder.g = 1080;
        builder.h = 1080;
        builder.c(requestCode);
    }

    /** Offers to remove the picked image at index. */
    public static void showImageOptions(ProductAdderActivity activity, int index) {
        RemoveItemDialogBinding sheet = RemoveItemDialogBinding.inflate(activity.getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(activity, Styles.SheetDialog);
        dialog.setContentView(sheet.root);
        // Texts are set only when language and its appTexts exist. Otherwise the sheet keeps the
        // layout's own texts.
        if (activity.language != null && activity.language.appTexts != null) {
            sheet.txtTitle.setText(activity.language.appTexts.removeTitle);
            sheet.txtDetails.setText(activity.language.appTexts.removeDetails);
            sheet.txtNo.setText(activity.language.appTexts.cancelLabel);
            sheet.txtYes.setText(activity.language.appTexts.confirmLabel);
        }
        // index is fixed when the sheet opens, so it names the position the user tapped at that
        // time.
        sheet.txtYes.setOnClickListener(new RemoveImageClickListener(activity, index, dialog));
        sheet.txtNo.setOnClickListener(new CancelDialogClickListener(activity, dialog));
        dialog.show();
    }

    public void applyCloseAnimation() {
        // Only affects a pending transition, so it has to run right after finish or startActivity.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 10 that carries a data URI adds an image.
        // Cancelled picks and other requests leave the list unchanged.
        if (requestCode == 10 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The URI's string form is appended at the end, and notifyDataSetChanged redraws the
            // whole list.
            imagePaths.add(data.getData().toString());
            imageAdapter.notifyDataSetChanged();
        }
    }

    /** The views of activity_product_form. */
    public static class Binding {
        public final View root;
        public final RecyclerView images;
        public final EditText titleInput;
        public final EditText descriptionInput;
        public final EditText priceInput;
        public final CompoundButton availableSwitch;
        public final Button submitButton;

        public Binding(View root) {
            this.root = root;
            this.images = root.findViewById(R.id.recycler_view);
            this.titleInput = root.findViewById(R.id.edi_name);
            this.descriptionInput = root.findViewById(R.id.edi_description);
            this.priceInput = root.findViewById(R.id.edi_price);
            this.availableSwitch = root.findViewById(R.id.switch_available);
            this.submitButton = root.findViewById(R.id.btn_save);
        }
    }
}
