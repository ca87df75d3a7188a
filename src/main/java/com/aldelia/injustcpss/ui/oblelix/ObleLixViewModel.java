/*
 * Holds the building's shop list; success publishes the list, and failure publishes null.
 */
package com.aldelia.injustcpss.ui.oblelix;

import com.aldelia.injustcpss.data.entities.MetaData;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.ProxyRepository;

/**
 * The shops of a building, as cards.
 */
public class ObleLixViewModel extends ViewModel {

    public ProxyRepository repository;
    public MutableLiveData<ArrayList<MetaData>> items = new MutableLiveData<>();

    public ObleLixViewModel(ProxyRepository repository) {
        this.repository = repository;
    }

    public void onShopsLoaded(ArrayList<MetaData> list) {
        items.setValue(list);
    }

    public void onShopsFailed(Throwable error) {
        // Observers receive null on failure, not an empty list.
        items.setValue(null);
    }
}
