/*
 * Fetches the user's memberships on the io scheduler, maps them with MembershipsMapper and
 * publishes the list on the main thread, or null on any error.
 */
package com.aldelia.injustcpss.ui.memberships;

import java.util.ArrayList;

import com.aldelia.injustcpss.data.entities.MetaData;

import app.ui.memberships.MembershipsMapper;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.SearchHolder;

/** The spaces the user is a member of (buildings and shops). */
public class MembershipsViewModel extends ViewModel {

    public SearchHolder repository;
    public String lastTimestamp;
    public MutableLiveData<ArrayList<MetaData>> items = new MutableLiveData<>();

    public MembershipsViewModel(SearchHolder repository) {
        this.repository = repository;
    }

    public void load() {
        // lastTimestamp is sent as it is, so it is null until something sets it; the mapper
        // receives this view model.
        repository.userApi.getMembership(lastTimestamp).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).map(new MembershipsMapper(this))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(list -> items.setValue((ArrayList<MetaData>) list), error -> items.setValue(null));
    }
}
