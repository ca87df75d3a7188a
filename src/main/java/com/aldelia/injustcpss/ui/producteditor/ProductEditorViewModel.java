/*
 * Publishes the outcomes of loading and saving a product as LiveData for the editor to observe.
 * The callbacks only call setValue, which LiveData allows on the main thread alone.
 */
package com.aldelia.injustcpss.ui.producteditor;

import app.data.response.GenericResponse;
import app.model.shop.Product;
import app.result.ApiResource;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.ListHolder;

/**
 * Holds the product being edited and the answer to saving it.
 */
public class ProductEditorViewModel extends ViewModel {

    public ListHolder repository;
    public MutableLiveData<Product> product = new MutableLiveData<>();
    public MutableLiveData<ApiResource<GenericResponse>> saveResult = new MutableLiveData<>();

    public ProductEditorViewModel(ListHolder repository) {
        this.repository = repository;
    }

    /** A null product marks a failed load. */
    public void onProductLoaded(Product loaded) {
        product.setValue(loaded);
    }

    public void onProductLoadFailed(Throwable error) {
        product.setValue(null);
    }

    public void onUpdateSuccess(GenericResponse response) {
        // A save succeeds only when the server answers status "OK". Any other status becomes a
        // failure whose Throwable message is the response description, and a null response gives a
        // failure with a null message.
        if (response != null && "OK".equals(response.status)) {
            saveResult.setValue(ApiResource.success(response));
        } else {
            saveResult.setValue(ApiResource.failed(new Throwable(response == null ? null : response.description)));
        }
    }

    public void onUpdateError(Throwable error) {
        saveResult.setValue(ApiResource.failed(error));
    }
}
