package com.aldelia.injustcpss.ui.manageproducts;

import java.util.ArrayList;

import app.data.response.GenericResponse;
import app.model.shop.Product;
import app.result.Outcome;
import h.q.r_2;
import h.q.z;
import repository.AlternateRepository;
import repository.ListHolder;

/**
 * A shop's own products: the list, and the answers to deleting one or adding one to the showcase.
 */
public class ManageProductsViewModel extends z {

    public AlternateRepository alternateRepository;
    public ListHolder listHolder;

    public r_2<ArrayList<Product>> products = new r_2<>();
    public r_2<Outcome> deleteResult = new r_2<>();
    public r_2<Outcome> vitrineResult = new r_2<>();

    public ManageProductsViewModel(AlternateRepository alternateRepository, ListHolder listHolder) {
        this.alternateRepository = alternateRepository;
        this.listHolder = listHolder;
    }

    /** A null list marks a failed load. */
    public void onProductsLoaded(ArrayList<Product> list) {
        products.h(list);
    }

    public void onProductsFailed(Throwable error) {
        products.h(null);
    }

    public void onProductDeleted(GenericResponse response) {
        deleteResult.h(outcomeOf(response));
    }

    public void onDeleteFailed(Throwable error) {
        deleteResult.h(Outcome.FAILURE);
    }

    public void onVitrineAdded(GenericResponse response) {
        vitrineResult.h(outcomeOf(response));
    }

    public void onVitrineFailed(Throwable error) {
        vitrineResult.h(Outcome.FAILURE);
    }

    static Outcome outcomeOf(GenericResponse response) {
        if (response != null && "OK".equals(response.status)) {
            Outcome.SUCCESS.value = response;
            return Outcome.SUCCESS;
        }
        return Outcome.FAILURE;
    }
}
