package com.aldelia.injustcpss.ui.vitrine;

import h.q.r_2;
import h.q.z;

import app.model.shop.Product;
import repository.AlternateRepository;

import java.util.ArrayList;

public class VitrineViewModel extends z {

    public r_2<ArrayList<Product>> items = new r_2<>();

    public AlternateRepository repository;

    public VitrineViewModel(AlternateRepository repository){
        this.repository = repository;
    }

    public void setItems(ArrayList<Product> items) {
        this.items.h(items);
    }

    /**
     * A failure passes null, not an empty list, so observers can tell a failed load from an empty
     * one.
     */
    public void onLoadFailed(Throwable e) {
        this.items.h(null);
    }
}
