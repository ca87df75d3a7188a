package com.aldelia.injustcpss.ui.managespaces;

import java.util.ArrayList;

import com.aldelia.injustcpss.data.entities.MetaData;

import app.data.response.ShopsResponse;
import app.model.place.Shop;
import h.q.r_2;
import h.q.z;
import repository.SearchHolder;

/** The small spaces (shops) the user manages. */
public class SoldeNoViewModel extends z {

    public SearchHolder repository;
    public r_2<ArrayList<MetaData>> spaces = new r_2<>();

    public SoldeNoViewModel(SearchHolder repository) {
        this.repository = repository;
    }

    public void load() {
        repository.userApi.getShops().f(l.a.a.g.a.a_5).b(l.a.a.a.a.a.b())
                .c(response -> spaces.h(toMetaData(response)), error -> spaces.h(null));
    }

    /** One shop row (MetaData type 1) per shop of an "OK" answer; null otherwise. */
    public static ArrayList<MetaData> toMetaData(ShopsResponse response) {
        if (response == null || !"OK".equals(response.status) || response.getShops() == null) {
            return null;
        }
        ArrayList<MetaData> list = new ArrayList<>();
        for (Shop shop : response.getShops()) {
            MetaData metaData = new MetaData(MetaData.ShopMetaData);
            metaData.setShop(shop);
            list.add(metaData);
        }
        return list;
    }
}
