package com.aldelia.injustcpss.ui.managevitrine;

import java.util.ArrayList;

import app.data.response.GenericResponse;
import app.model.shop.Product;
import app.result.Outcome;
import h.q.r_2;
import h.q.z;
import repository.AlternateRepository;

/**
 * A shop's showcase: its products and the answer to taking one out.
 */
public class VitrineManagementViewModel extends z {

    public AlternateRepository repository;
    public r_2<ArrayList<Product>> products = new r_2<>();
    public r_2<Outcome> deleteResult = new r_2<>();

    public VitrineManagementViewModel(AlternateRepository repository) {
        this.repository = repository;
    }

    /** A null list marks a failed load. */
    public void onProductsLoaded(ArrayList<Product> list) {
        products.h(list);
    }

    public void onProductsFailed(Throwable error) {
        products.h(null);
    }

    public void onDeleteResponse(GenericResponse response) {
        if (response != null && "OK".equals(response.status)) {
            Outcome.SUCCESS.value = response;
            deleteResult.h(Outcome.SUCCESS);
        } else {
            deleteResult.h(Outcome.FAILURE);
        }
    }

    public void onDeleteError(Throwable error) {
        deleteResult.h(Outcome.FAILURE);
    }
}
