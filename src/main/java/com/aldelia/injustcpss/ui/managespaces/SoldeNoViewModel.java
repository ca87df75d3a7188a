/*
 * Fetches the shops the user manages and publishes them as MetaData rows on spaces. load runs the
 * API call on the IO scheduler and sets the result on the main thread. toMetaData wraps each shop
 * in a MetaData of the shop type. A failed answer, or an error, sets null.
 */
package com.aldelia.injustcpss.ui.managespaces;

import java.util.ArrayList;

import com.aldelia.injustcpss.data.entities.MetaData;

import app.data.response.ShopsResponse;
import app.model.place.Shop;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.SearchHolder;

/** The small spaces (shops) the user manages. */
public class SoldeNoViewModel extends ViewModel {

    public SearchHolder repository;
    public MutableLiveData<ArrayList<MetaData>> spaces = new MutableLiveData<>();

    public SoldeNoViewModel(SearchHolder repository) {
        this.repository = repository;
    }

    public void load() {
        repository.userApi.getShops().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> spaces.setValue(toMetaData(response)), error -> spaces.setValue(null));
    }

    /** One shop row (MetaData type 1) per shop of an "OK" answer; null otherwise. */
    public static ArrayList<MetaData> toMetaData(ShopsResponse response) {
        // A null answer, a status other than "OK" or a missing list gives null, which observers
        // handle like an error. An empty list from the server stays an empty list.
        if (response == null || !"OK".equals(response.status) || response.getShops() == null) {
            return null;
        }
        ArrayList<MetaData> list = new ArrayList<>();
        // Rows keep the server's order; for example, three shops give three rows in the same
        // order.
        for (Shop shop : response.getShops()) {
            MetaData metaData = new MetaData(MetaData.ShopMetaData);
            metaData.setShop(shop);
            list.add(metaData);
        }
        return list;
    }
}
