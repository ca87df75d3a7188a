/*
 * Turns a save response into an ApiResource on saveResult. A response whose status is exactly "OK"
 * is a success, while any other status, a null response or a thrown error becomes a failure.
 */
package com.aldelia.injustcpss.ui.productadder;

import app.data.response.GenericResponse;
import app.result.ApiResource;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.ListHolder;

/**
 * Holds the answer to saving a new product.
 */
public class ProductAdderViewModel extends ViewModel {

    public ListHolder repository;
    public MutableLiveData<ApiResource<GenericResponse>> saveResult = new MutableLiveData<>();

    public ProductAdderViewModel(ListHolder repository) {
        this.repository = repository;
    }

    public void onSaveSuccess(GenericResponse response) {
        if (response != null && "OK".equals(response.status)) {
            saveResult.setValue(ApiResource.success(response));
        } else {
            // With a null response the failure's Throwable has a null message; otherwise it
            // carries the server's description.
            saveResult.setValue(ApiResource.failed(new Throwable(response == null ? null : response.description)));
        }
    }

    public void onSaveError(Throwable error) {
        saveResult.setValue(ApiResource.failed(error));
    }
}
