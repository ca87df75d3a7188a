/*
 * Supplies the swipe-revealed actions for the product list: delete, edit and showcase, added in
 * that order. Each button first turns the swiped position into the activity's selectedProduct.
 * Delete asks for confirmation in a bottom sheet and hands off to ProductDeleteClickListener. Edit
 * opens ProductEditorActivity for a result. Showcase sends a VitrineRequest through the feed API
 * and reports back to the view model.
 */
package i.g.a.z.manageproducts;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.Styles;
import app.model.shop.Product;
import repository.AlternateRepository;
import app.ui.binding2.RemoveItemDialogBinding;
import app.swipe.SwipeActionCallback;

import com.aldelia.injustcpss.data.requests.VitrineRequest;
import com.aldelia.injustcpss.ui.manageproducts.ManageProductsActivity;
import com.aldelia.injustcpss.ui.manageproducts.ManageProductsViewModel;
import com.aldelia.injustcpss.ui.producteditor.ProductEditorActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Reads and writes the activity's products, selectedProduct, appConfig, loadingDialog and
 * viewModel directly, so they must be set before a swipe button is tapped.
 */
public class ProductsSwipeCallback extends SwipeActionCallback {

    public final ManageProductsActivity activity;

    public ProductsSwipeCallback(ManageProductsActivity mActivity, Context context, RecyclerView recyclerView, int buttonWidth, Boolean leftToRight)
    {
        // The context, list, button width and direction flag go unchanged to SwipeActionCallback.
        super(context, recyclerView, buttonWidth, leftToRight);
        this.activity = mActivity;
    }

    /**
     * Fills the caller's buffer with three SwipeButtons; their order in the buffer is the order
     * the superclass gets them in.
     */
    @Override
    public void createButtons(RecyclerView.ViewHolder viewHolder, List<SwipeButton> buffer) {

        // The colour is parsed from a hex string; the label comes from the static getAppConfig
        // accessor, while the other buttons read activity.appConfig.
        buffer.add(new SwipeButton(ManageProductsActivity.getAppConfig(activity).appTexts.deleteLabel, null, Color.parseColor("#EA5017"), -1, new ActionClickListener() {
            @Override
            public void onButtonClick(int pos) {

                // If pos is not below the list size, selectedProduct keeps its earlier value. For
                // example, with 5 products, pos 2 selects products[2], but pos 5 leaves the old
                // selection in place.
                if(pos < activity.products.size())
                    activity.selectedProduct = activity.products.get(pos);

                // The sheet's view is inflated fresh on each tap, so every confirmation gets its
                // own dialog and binding.
                final RemoveItemDialogBinding bindingLocation = RemoveItemDialogBinding.inflate(activity.getLayoutInflater());

                BottomSheetDialog dialog = new BottomSheetDialog(activity, Styles.SheetDialog);

                dialog.setContentView(bindingLocation.root);

                // The "no" action only cancels this sheet.
                View.OnClickListener cancelClickListener = new CancelDialogClickListener(activity, dialog);
                bindingLocation.txtNo.setText(activity.appConfig.appTexts.cancelLabel);
                bindingLocation.txtYes.setText(activity.appConfig.appTexts.confirmLabel);
                bindingLocation.txtTitle.setText(activity.appConfig.appTexts.removeTitle);
                bindingLocation.txtDetails.setText(activity.appConfig.appTexts.removeDetails);

                bindingLocation.txtNo.setOnClickListener(cancelClickListener);

                // The "yes" action gets the raw pos, and ProductDeleteClickListener checks it
                // against the list size again. A successful delete later removes selectedProduct,
                // which is why it is set above.
                bindingLocation.txtYes.setOnClickListener(new ProductDeleteClickListener(activity, pos, dialog));


                dialog.show();
            }

        }));


        buffer.add(new SwipeButton(activity.appConfig.appTexts.editLabel, null, Color.parseColor("#ff33b5e5"), -1, new ActionClickListener() {
            @Override
            public void onButtonClick(int pos) {
                // Same position rule as delete: an out-of-range pos keeps the previous selection.
                if(pos < activity.products.size())
                    activity.selectedProduct = activity.products.get(pos);

                // With no selection at all, the tap does nothing.
                Product product = activity.selectedProduct;
                if (product != null) {
                    Intent intent = new Intent(activity.getApplicationContext(), ProductEditorActivity.class);
                    intent.putExtra("product", product);
                    // The editor's result returns under request code 101, separate from the
                    // adder's code 100.
                    activity.startActivityForResult(intent, 101);
                    activity.animateTransition();
                }
            }

        }));

        buffer.add(new SwipeButton(activity.appConfig.appTexts.vitrineLabel, null, Color.parseColor("#42b858"), -1, new ActionClickListener() {
            @Override
            public void onButtonClick(int pos) {
                // The position is resolved to selectedProduct the same way as for the other two
                // buttons.
                if(pos < activity.products.size())
                    activity.selectedProduct = activity.products.get(pos);

                Product product = activity.selectedProduct;
                if (product != null) {
                    // The loading dialog is shown before the request; the view model's callbacks
                    // handle the outcome.
                    if (activity.loadingDialog != null) {
                        activity.loadingDialog.show();
                    }
                    ManageProductsViewModel viewModel = activity.viewModel;
                    int productId = product.id;
                    AlternateRepository repository = viewModel.alternateRepository;
                    // The request carries only the product id.
                    VitrineRequest request = new VitrineRequest(productId);
                    // subscribe on the background scheduler, deliver results on the main thread
                    repository.feedApi.createVitrine(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> viewModel.onVitrineAdded(result), error -> viewModel.onVitrineFailed(error));
                }
            }

        }));

    }
}
