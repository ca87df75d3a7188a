package com.aldelia.injustcpss.ui.productadder;

import app.data.response.GenericResponse;
import app.result.ApiResource;
import h.q.r_2;
import h.q.z;
import repository.ListHolder;

/**
 * Holds the answer to saving a new product.
 */
public class ProductAdderViewModel extends z {

    public ListHolder repository;
    public r_2<ApiResource<GenericResponse>> saveResult = new r_2<>();

    public ProductAdderViewModel(ListHolder repository) {
        this.repository = repository;
    }

    public void onSaveSuccess(GenericResponse response) {
        if (response != null && "OK".equals(response.status)) {
            saveResult.h(ApiResource.success(response));
        } else {
            saveResult.h(ApiResource.failed(new Throwable(response == null ? null : response.description)));
        }
    }

    public void onSaveError(Throwable error) {
        saveResult.h(ApiResource.failed(error));
    }
}
