/*
 * Holds the product list for the vitrine screen. setItems publishes a loaded list and onLoadFailed
 * publishes null, so observers must read null as a failed load. Both setters must run on the main
 * thread.
 */
package com.aldelia.injustcpss.ui.vitrine;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.shop.Product;
import repository.AlternateRepository;

import java.util.ArrayList;

public class VitrineViewModel extends ViewModel {

    public MutableLiveData<ArrayList<Product>> items = new MutableLiveData<>();

    public AlternateRepository repository;

    public VitrineViewModel(AlternateRepository repository){
        this.repository = repository;
    }

    public void setItems(ArrayList<Product> items) {
        this.items.setValue(items);
    }

    public void onLoadFailed(Throwable e) {
        this.items.setValue(null);
    }
}
