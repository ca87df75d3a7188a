/*
 * Holds the LiveData that a shop's product screen observes, and the handlers that fill them. The
 * activity runs the requests and calls these handlers on the main thread: onProductsLoaded or
 * onProductsFailed for the list, and the delete and showcase handlers for the two actions. The
 * action handlers map a GenericResponse through outcomeOf. An error sets null on the list and
 * Outcome.FAILURE on either action.
 */
package com.aldelia.injustcpss.ui.manageproducts;

import java.util.ArrayList;

import app.data.response.GenericResponse;
import app.model.shop.Product;
import app.result.Outcome;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.AlternateRepository;
import repository.ListHolder;

/**
 * A shop's own products: the list, and the answers to deleting one or adding one to the showcase.
 */
public class ManageProductsViewModel extends ViewModel {

    public AlternateRepository alternateRepository;
    public ListHolder listHolder;

    public MutableLiveData<ArrayList<Product>> products = new MutableLiveData<>();
    public MutableLiveData<Outcome> deleteResult = new MutableLiveData<>();
    public MutableLiveData<Outcome> vitrineResult = new MutableLiveData<>();

    public ManageProductsViewModel(AlternateRepository alternateRepository, ListHolder listHolder) {
        this.alternateRepository = alternateRepository;
        this.listHolder = listHolder;
    }

    /** A null list marks a failed load. */
    public void onProductsLoaded(ArrayList<Product> list) {
        products.setValue(list);
    }

    /**
     * The throwable is dropped; the observer sees null, the same value a failed mapping would
     * report.
     */
    public void onProductsFailed(Throwable error) {
        products.setValue(null);
    }

    public void onProductDeleted(GenericResponse response) {
        deleteResult.setValue(outcomeOf(response));
    }

    /**
     * Observers cannot tell a network error from a rejected delete, because both give FAILURE.
     */
    public void onDeleteFailed(Throwable error) {
        deleteResult.setValue(Outcome.FAILURE);
    }

    public void onVitrineAdded(GenericResponse response) {
        vitrineResult.setValue(outcomeOf(response));
    }

    public void onVitrineFailed(Throwable error) {
        vitrineResult.setValue(Outcome.FAILURE);
    }

    /**
     * Gives SUCCESS only for a non-null answer whose status is exactly "OK". Anything else,
     * including null, gives FAILURE; for example, status "ERROR" gives FAILURE.
     */
    static Outcome outcomeOf(GenericResponse response) {
        if (response != null && "OK".equals(response.status)) {
            Outcome.SUCCESS.value = response;
            return Outcome.SUCCESS;
        }
        return Outcome.FAILURE;
    }
}
