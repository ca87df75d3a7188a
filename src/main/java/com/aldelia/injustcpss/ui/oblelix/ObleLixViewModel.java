package com.aldelia.injustcpss.ui.oblelix;

import com.aldelia.injustcpss.data.entities.MetaData;

import java.util.ArrayList;

import h.q.r_2;
import h.q.z;
import repository.ProxyRepository;

/**
 * The shops of a building, as cards.
 */
public class ObleLixViewModel extends z {

    public ProxyRepository repository;
    public r_2<ArrayList<MetaData>> items = new r_2<>();

    public ObleLixViewModel(ProxyRepository repository) {
        this.repository = repository;
    }

    public void onShopsLoaded(ArrayList<MetaData> list) {
        items.h(list);
    }

    public void onShopsFailed(Throwable error) {
        items.h(null);
    }
}
