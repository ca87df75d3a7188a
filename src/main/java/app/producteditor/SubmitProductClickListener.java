/*
 * Collects the editor form and sends a product update through the repository: local images become
 * multipart file parts, server images are skipped, removed image ids are joined into one comma
 * list, and name and description are each wrapped as two language entries. Price text is parsed to
 * an integer first; a parse failure or any exception while building the request goes to
 * viewModel.onUpdateError and stops. The request runs on the io scheduler, and its result is
 * delivered on the main thread to onUpdateSuccess or onUpdateError.
 */
package app.producteditor;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.aldelia.injustcpss.ui.producteditor.ProductEditorActivity;
import com.aldelia.injustcpss.ui.producteditor.ProductEditorViewModel;

import repository.ListHolder;
import app.data.response.GenericResponse;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import s.b.c_2;

public class SubmitProductClickListener implements View.OnClickListener {

    private final ProductEditorActivity activity;

    public SubmitProductClickListener(ProductEditorActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Shown before any work, while files are resolved and the request is built.
        if (activity.loadingDialog != null) {
            activity.loadingDialog.show();
        }

        String name = activity.binding.nameInput.getText().toString();
        String description = activity.binding.descriptionInput.getText().toString();
        String price = activity.binding.priceInput.getText().toString();
        Boolean availability = activity.binding.availableSwitch.isChecked();

        // Stays null when there are no image sources, and ends up empty when every source is a
        // server image; both cases send no image parts.
        ArrayList<File> imageFiles = null;

        if(activity.imageSources != null && activity.imageSources.size() != 0){

            imageFiles = new ArrayList<>();

            for(int i=0;i<activity.imageSources.size();i++){
                // Images already on the server are not uploaded again
                if(activity.imageSources.get(i).contains(activity.serverImagePrefix)){
                    continue;
                }

                // Any source without the server prefix is treated as a uri string.
                Uri uri = Uri.parse(activity.imageSources.get(i));
                // Content uris are resolved through the DATA column. When the query returns no
                // cursor, no row or no DATA column, the uri path is used as the file name.
                Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null);
                String filename;
                if (cursor == null) {
                    filename =  uri.getPath();
                }
                else {
                    try {
                        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        // moveToFirst is checked before reading, so an empty result falls back to
                        // the uri path instead of failing on the read.
                        filename = cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : uri.getPath();
                    } finally {
                        // Closed in finally so the cursor is released even if reading the column
                        // throws.
                        cursor.close();
                    }
                }
                File file = new File(filename);
                imageFiles.add(file);
            }
        }

        // An empty price field is sent as 0 rather than failing the integer parse.
        if(price == null || price.equals("")){
            price = "0";
        }

        String removedImages = "";

        // Example: ids 4, 9 and 12 give "4,9,12", with no comma after the last id; with no
        // removals the value becomes null and no removed-images part is built.
        if(activity.removedImageIds != null && activity.removedImageIds.size() != 0){
            for(int i=0;i<activity.removedImageIds.size();i++){
                removedImages = removedImages +activity.removedImageIds.get(i);
                if(i != activity.removedImageIds.size() -1)
                    removedImages += ",";
            }
        }
        else{
            removedImages = null;
        }

        final ProductEditorViewModel viewModel = activity.viewModel;
        int productId = activity.product.id;
        // Text that is not an integer is reported through the update error path.
        Integer priceValue;
        try {
            // Integer.valueOf accepts only whole numbers, so text such as "12.5" or "1,000" goes
            // to onUpdateError and nothing is sent.
            priceValue = Integer.valueOf(price);
        } catch (NumberFormatException e) {
            viewModel.onUpdateError(e);
            return;
        }
        ListHolder repository = viewModel.repository;
        io.reactivex.rxjava3.core.Observable<GenericResponse> request;
        try {
            // Name and description are sent as a Persian and an English entry
            c_2 nameFa = new c_2();
            c_2 nameEn = new c_2();
            c_2 descriptionFa = new c_2();
            c_2 descriptionEn = new c_2();
            // Both language entries carry the same name and description text; only the language
            // tag differs.
            nameFa.a("text", name);
            nameEn.a("text", name);
            nameFa.a("language", "fa");
            nameEn.a("language", "en");
            descriptionFa.a("text", description);
            descriptionEn.a("text", description);
            descriptionFa.a("language", "fa");
            descriptionEn.a("language", "en");
            s.b.a nameArray;
            if (name != null) {
                nameArray = new s.b.a();
                nameArray.a_5.add(nameFa);
                nameArray.a_5.add(nameEn);
            } else {
                nameArray = null;
            }
            s.b.a descriptionArray;
            if (description != null) {
                descriptionArray = new s.b.a();
                descriptionArray.a_5.add(descriptionFa);
                descriptionArray.a_5.add(descriptionEn);
            } else {
                descriptionArray = null;
            }
            // Each field becomes its own part from String.valueOf of the built value; a null value
            // leaves that part null when it is passed to updateProduct.
            RequestBody nameBody = nameArray != null ? RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(nameArray)) : null;
            RequestBody descriptionBody = descriptionArray != null ? RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(descriptionArray)) : null;
            RequestBody priceBody = priceValue != null ? RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(priceValue)) : null;
            RequestBody availabilityBody = availability != null ? RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(availability)) : null;
            RequestBody removedImagesBody = removedImages != null ? RequestBody.create(MediaType.parse("multipart/form-data"), removedImages) : null;
            okhttp3.MultipartBody.Part[] imageParts;
            if (imageFiles != null && imageFiles.size() != 0) {
                imageParts = new okhttp3.MultipartBody.Part[imageFiles.size()];
                for (int i = 0; i < imageFiles.size(); i++) {
                    RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), imageFiles.get(i));
                    // Each file gets a field name by its index, so two files give productImages0
                    // and productImages1, and the file's own name is used as the upload name.
                    imageParts[i] = MultipartBody.Part.createFormData("productImages" + i, imageFiles.get(i).getName(), imageBody);
                }
            } else {
                imageParts = null;
            }
            request = repository.listRepository.updateProduct(productId, nameBody, descriptionBody, priceBody, availabilityBody, removedImagesBody, imageParts);
        } catch (Exception e) {
            // A failure while building parts or calling updateProduct is logged and reported, and
            // no subscription is made.
            e.printStackTrace();
            viewModel.onUpdateError(e);
            return;
        }
        // subscribeOn runs the request on the io scheduler, and observeOn delivers the results on
        // the main thread, so both callbacks run there.
        io.reactivex.rxjava3.core.Observable scheduledRequest = request.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        // Success and failure each go to one view model callback; the same onUpdateError also
        // receives the parse and build failures above.
        scheduledRequest.subscribe((io.reactivex.rxjava3.functions.Consumer<GenericResponse>) response -> viewModel.onUpdateSuccess(response),
                (io.reactivex.rxjava3.functions.Consumer<Throwable>) error -> viewModel.onUpdateError(error));
    }
}
