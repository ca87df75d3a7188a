/*
 * Loads a product for editing into the shared product form. onCreate wires the image list, the
 * ViewModel's product and saveResult streams and the submit listener, then refetches the product
 * by id. The refetched product reaches ProductLoadObserver through the ViewModel. Picked images
 * are appended to imageSources, and the static helpers open the image picker and the remove-image
 * sheet.
 */
package com.aldelia.injustcpss.ui.producteditor;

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
import app.imagepicker.ImageAdapter;
import app.model.shop.Product;
import app.producteditor.ApiResultMapper;
import app.producteditor.DialogCancelClickListener;
import app.producteditor.ImagePickerCallbackImpl;
import app.producteditor.InjectableActivity;
import app.producteditor.ProductLoadObserver;
import app.producteditor.ProductSaveObserver;
import app.producteditor.RemoveImageClickListener;
import app.producteditor.SubmitProductClickListener;
import app.swipe.SessionState;
import app.ui.binding2.RemoveItemDialogBinding;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import i.g.a.z.waiting.WaitingDialog;

/**
 * Edits the product in the "product" extra: reloads it, shows its images (server images keep the
 * serverImagePrefix), and saves the form with the ids of the removed server images.
 */
public class ProductEditorActivity extends InjectableActivity {

    public Product product;
    public Binding binding;
    /**
     * Computed once, when the activity is constructed, from the session's base URL with "/v2"
     * appended, so a later change to baseUrl does not reach it.
     */
    public String serverImagePrefix = SessionState.getInstance().baseUrl + "/v2";
    /**
     * Passed to ImageAdapter at creation. onActivityResult appends picked image URIs to this list.
     */
    public ArrayList<String> imageSources = new ArrayList<>();
    public ArrayList<String> removedImageIds = new ArrayList<>();
    public ImageAdapter imageAdapter;
    public ProductEditorViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_product_form, null));
        setContentView(binding.root);
        // Null when the intent carries no product extra. The reload below then does not run and
        // the dialog is not shown.
        product = (Product) getIntent().getSerializableExtra("product");
        viewModel = new ViewModelProvider(this).get(ProductEditorViewModel.class);
        loadingDialog = new WaitingDialog(this);
        imageAdapter = new ImageAdapter(this, imageSources, new ImagePickerCallbackImpl(this));
        binding.images.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.images.setAdapter(imageAdapter);
        // viewModel.product is the ViewModel's LiveData, separate from this activity's product
        // field.
        viewModel.product.observe(this, new ProductLoadObserver(this));
        viewModel.saveResult.observe(this, new ProductSaveObserver(this));
        binding.submitButton.setOnClickListener(new SubmitProductClickListener(this));
        // Both the product and its id must be present, since the fetch is keyed by the id.
        if (product != null && product.id != null) {
            loadingDialog.show();
            ProductEditorViewModel model = viewModel;
            // The fetch and ApiResultMapper run on the io scheduler because map comes before
            // observeOn. The two callbacks run on the main thread, where LiveData values may be
            // set.
            model.repository.listRepository.get(product.id)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .map(new ApiResultMapper(model))
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(result -> model.onProductLoaded((Product) result), error -> model.onProductLoadFailed((Throwable) error));
        }
    }

    /**
     * Same picker setup as in the adder form, and requestCode is handed back to onActivityResult.
     */
    public static void openImagePicker(ProductEditorActivity activity, int requestCode) {
        i.d.b.a.b.a builder = i.d.b.a.b.a(activity);
        builder.b();
        builder.a(256);
        builder.g = 1080;
        builder.h = 1080;
        builder.c(requestCode);
    }

    /** Offers to remove the image at index. */
    public static void showImageOptions(ProductEditorActivity activity, int index) {
        RemoveItemDialogBinding sheet = RemoveItemDialogBinding.inflate(activity.getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(activity, Styles.SheetDialog);
        dialog.setContentView(sheet.root);
        // Texts are set only when appConfig and its appTexts exist. Otherwise the sheet keeps the
        // layout's texts.
        if (activity.appConfig != null && activity.appConfig.appTexts != null) {
            sheet.txtTitle.setText(activity.appConfig.appTexts.removeTitle);
            sheet.txtDetails.setText(activity.appConfig.appTexts.removeDetails);
            sheet.txtNo.setText(activity.appConfig.appTexts.cancelLabel);
            sheet.txtYes.setText(activity.appConfig.appTexts.confirmLabel);
        }
        // The index is captured when the sheet opens and goes to RemoveImageClickListener together
        // with the dialog.
        sheet.txtYes.setOnClickListener(new RemoveImageClickListener(activity, index, dialog));
        sheet.txtNo.setOnClickListener(new DialogCancelClickListener(activity, dialog));
        dialog.show();
    }

    public void afterFinish() {
        // Must run right after finish so the fade applies to the closing transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 10 that carries a data URI adds an image;
        // anything else is ignored.
        if (requestCode == 10 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            imageSources.add(data.getData().toString());
            imageAdapter.notifyDataSetChanged();
        }
    }

    /** The views of activity_product_form. */
    public static class Binding {
        public final View root;
        public final RecyclerView images;
        public final EditText nameInput;
        public final EditText descriptionInput;
        public final EditText priceInput;
        public final CompoundButton availableSwitch;
        public final Button submitButton;

        public Binding(View root) {
            this.root = root;
            this.images = root.findViewById(R.id.recycler_view);
            // The editor binds the same activity_product_form ids as the adder form, under its own
            // field names.
            this.nameInput = root.findViewById(R.id.edi_name);
            this.descriptionInput = root.findViewById(R.id.edi_description);
            this.priceInput = root.findViewById(R.id.edi_price);
            this.availableSwitch = root.findViewById(R.id.switch_available);
            this.submitButton = root.findViewById(R.id.btn_save);
        }
    }
}
