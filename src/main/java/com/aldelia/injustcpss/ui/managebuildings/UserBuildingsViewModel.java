/*
 * Fetches the user's buildings and publishes them as a list of MetaData on buildings. The API call
 * runs on the IO scheduler, and UserBuildingsResponseMapper converts the answer there. The result
 * is set on the main thread. Any error publishes null, so the observer can tell a failure apart
 * from a list.
 */
package com.aldelia.injustcpss.ui.managebuildings;

import java.util.ArrayList;

import com.aldelia.injustcpss.data.entities.MetaData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import i.g.a.z.managebuildings.UserBuildingsResponseMapper;
import repository.SearchHolder;

/** The buildings (big spaces) the user owns. */
public class UserBuildingsViewModel extends ViewModel {

    public SearchHolder repository;
    public MutableLiveData<ArrayList<MetaData>> buildings = new MutableLiveData<>();

    public UserBuildingsViewModel(SearchHolder repository) {
        this.repository = repository;
    }

    public void load() {
        // The map step runs on the IO thread, before observeOn switches to the main thread for
        // setValue.
        repository.userApi.getBigSpaces().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).map(new UserBuildingsResponseMapper(this))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(list -> buildings.setValue((ArrayList<MetaData>) list), error -> buildings.setValue(null));
    }
}
