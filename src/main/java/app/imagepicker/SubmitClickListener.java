/*
 * Submits a new product from the adder form. It shows the loading dialog, reads the title,
 * description, price and availability, turns each stored image URI into a File, and parses the
 * price. It then builds multipart parts and asks the repository's createProduct for an Observable.
 * The request runs on the io scheduler, and the result or error is delivered on the main thread to
 * the view model's onSaveSuccess or onSaveError. A bad price goes to onSaveError before any
 * request is built, and an exception while building prints its trace, dismisses the dialog and
 * sends nothing.
 */
package app.imagepicker;

import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import com.aldelia.injustcpss.ui.productadder.ProductAdderActivity;
import com.aldelia.injustcpss.ui.productadder.ProductAdderViewModel;

import repository.ListHolder;
import app.data.response.GenericResponse;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import s.b.a;
import s.b.c_2;

public class SubmitClickListener implements View.OnClickListener {

    public final ProductAdderActivity activity;

    public SubmitClickListener(ProductAdderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.loadingDialog != null) {
            this.activity.loadingDialog.show();
        }
        String title = this.activity.binding.titleInput.getText().toString();
        String description = this.activity.binding.descriptionInput.getText().toString();
        String price = this.activity.binding.priceInput.getText().toString();
        Boolean available = this.activity.binding.availableSwitch.isChecked();
        ArrayList<File> imageFiles = null;
        // With no image paths, imageFiles stays null and no image parts are sent.
        if (!(this.activity.imagePaths == null || this.activity.imagePaths.size() == 0)) {
            imageFiles = new ArrayList<File>(activity.imagePaths.size());
            for (int i = 0; i < activity.imagePaths.size(); i++) {
                Uri uri = Uri.parse(activity.imagePaths.get(i));
                // A content URI is resolved to a file path through its "_data" column. When the
                // resolver returns no cursor, no row or no such column, the URI's own path is used.
                Cursor cursor = activity.getContentResolver().query(uri,null, null, null, null);
                String filePath = null;
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            int idx = cursor.getColumnIndex( "_data" );
                            if (idx >= 0) {
                                filePath = cursor.getString(idx);
                            }
                        }
                    } finally {
                        cursor.close();
                    }
                }
                if (filePath == null) {
                    filePath = uri.getPath();
                }
                imageFiles.add(new File(filePath));
            }
        }
        // An empty price is sent as 0. Text that is not an integer is reported through the save
        // error path.
        if (price == null || price.equals("")) {
            price = "0";
        }
        ProductAdderViewModel viewModel = this.activity.viewModel;
        // activity.shop must be set before submit, or reading its id throws.
        int shopId = this.activity.shop.id;
        Integer priceValue;
        try {
            // For example, "12" becomes 12, while "12.5" or "abc" throws and is passed to
            // onSaveError without sending.
            priceValue = Integer.valueOf(price);
        } catch (NumberFormatException e) {
            viewModel.onSaveError(e);
            return;
        }
        ListHolder repository = viewModel.repository;
        io.reactivex.rxjava3.core.Observable request;
        try {
            // The same title and the same description are each put into two c_2 objects, tagged
            // "fa" and "en", and each pair is added to the a_5 list of an a object.
            c_2 titleFa = new c_2();
            c_2 titleEn = new c_2();
            c_2 descriptionFa = new c_2();
            c_2 descriptionEn = new c_2();
            titleFa.a("text", title);
            titleEn.a("text", title);
            titleFa.a("language", "fa");
            titleEn.a("language", "en");
            descriptionFa.a("text", description);
            descriptionEn.a("text", description);
            descriptionFa.a("language", "fa");
            descriptionEn.a("language", "en");
            a titles;
            if (title != null) {
                titles = new a();
                titles.a_5.add(titleFa);
                titles.a_5.add(titleEn);
            } else {
                titles = null;
            }
            a descriptions;
            if (description != null) {
                descriptions = new a();
                descriptions.a_5.add(descriptionFa);
                descriptions.a_5.add(descriptionEn);
            } else {
                descriptions = null;
            }
            // Each field becomes a multipart/form-data body holding the String.valueOf of its
            // value; a null value passes null in its place.
            RequestBody titleBody = titles != null ? RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(titles)) : null;
            RequestBody descriptionBody = descriptions != null ? RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(descriptions)) : null;
            RequestBody priceBody = priceValue != null ? RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(priceValue)) : null;
            RequestBody availableBody = available != null ? RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(available)) : null;
            okhttp3.MultipartBody.Part[] imageParts;
            if (imageFiles != null && imageFiles.size() != 0) {
                imageParts = new okhttp3.MultipartBody.Part[imageFiles.size()];
                for (int i = 0; i < imageFiles.size(); i++) {
                    RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), imageFiles.get(i));
                    // Parts are named by index with the file's own name, so two images give
                    // productImages0 and productImages1.
                    imageParts[i] = MultipartBody.Part.createFormData("productImages" + i, imageFiles.get(i).getName(), imageBody);
                }
            } else {
                imageParts = null;
            }
            request = repository.listRepository.createProduct(shopId, titleBody, descriptionBody, priceBody, availableBody, imageParts);
        } catch (Exception e) {
            e.printStackTrace();
            if (this.activity.loadingDialog != null) {
                this.activity.loadingDialog.dismiss();
            }
            return;
        }
        // The request runs on an io thread; results are cast to GenericResponse and errors to
        // Throwable, and both are handled on the main thread.
        request.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(result -> viewModel.onSaveSuccess((GenericResponse) result), error -> viewModel.onSaveError((Throwable) error));
    }
}
