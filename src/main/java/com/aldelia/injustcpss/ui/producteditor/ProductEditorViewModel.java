package com.aldelia.injustcpss.ui.producteditor;

import app.data.response.GenericResponse;
import app.model.shop.Product;
import app.result.ApiResource;
import h.q.r_2;
import h.q.z;
import repository.ListHolder;

/**
 * Holds the product being edited and the answer to saving it.
 */
public class ProductEditorViewModel extends z {

    public ListHolder repository;
    public r_2<Product> product = new r_2<>();
    public r_2<ApiResource<GenericResponse>> saveResult = new r_2<>();

    public ProductEditorViewModel(ListHolder repository) {
        this.repository = repository;
    }

    /** A null product marks a failed load. */
    public void onProductLoaded(Product loaded) {
        product.h(loaded);
    }

    public void onProductLoadFailed(Throwable error) {
        product.h(null);
    }

    public void onUpdateSuccess(GenericResponse response) {
        if (response != null && "OK".equals(response.status)) {
            saveResult.h(ApiResource.success(response));
        } else {
            saveResult.h(ApiResource.failed(new Throwable(response == null ? null : response.description)));
        }
    }

    public void onUpdateError(Throwable error) {
        saveResult.h(ApiResource.failed(error));
    }
}
