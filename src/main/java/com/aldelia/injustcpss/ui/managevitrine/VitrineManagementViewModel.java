/*
 * Turns load and delete callbacks into LiveData for the screen: the product list, or null when
 * loading failed, and a delete Outcome that is SUCCESS only for a non-null response whose status
 * is exactly "OK", else FAILURE.
 */
package com.aldelia.injustcpss.ui.managevitrine;

import java.util.ArrayList;

import app.data.response.GenericResponse;
import app.model.shop.Product;
import app.result.Outcome;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.AlternateRepository;

/**
 * A shop's showcase: its products and the answer to taking one out.
 */
public class VitrineManagementViewModel extends ViewModel {

    public AlternateRepository repository;
    public MutableLiveData<ArrayList<Product>> products = new MutableLiveData<>();
    public MutableLiveData<Outcome> deleteResult = new MutableLiveData<>();

    public VitrineManagementViewModel(AlternateRepository repository) {
        this.repository = repository;
    }

    /** A null list marks a failed load. */
    public void onProductsLoaded(ArrayList<Product> list) {
        products.setValue(list);
    }

    public void onProductsFailed(Throwable error) {
        products.setValue(null);
    }

    public void onDeleteResponse(GenericResponse response) {
        // The status is compared case-sensitively, so "ok", a null status or a null response all
        // lead to FAILURE.
        if (response != null && "OK".equals(response.status)) {
            // The response is stored on Outcome.SUCCESS itself before it is posted, so an observer
            // reads it from the outcome it receives.
            Outcome.SUCCESS.value = response;
            deleteResult.setValue(Outcome.SUCCESS);
        } else {
            deleteResult.setValue(Outcome.FAILURE);
        }
    }

    public void onDeleteError(Throwable error) {
        deleteResult.setValue(Outcome.FAILURE);
    }
}
