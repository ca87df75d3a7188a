package com.aldelia.injustcpss.ui.followings;

import com.aldelia.injustcpss.data.entities.MetaData;

import java.util.ArrayList;

import app.followings.FollowingsMapper;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.SearchHolder;

/**
 * The spaces the user follows. timestamp is the oldest one loaded so far (the mapper keeps it).
 */
public class FollowingsViewModel extends ViewModel {

    public SearchHolder repository;
    public String timestamp = "";
    public MutableLiveData<ArrayList<MetaData>> items = new MutableLiveData<>();

    public FollowingsViewModel(SearchHolder repository) {
        this.repository = repository;
    }

    /** Loads the followed spaces older than timestamp; a failed load posts null. */
    public void load() {
        repository.userApi.getFollowing(timestamp)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .map(new FollowingsMapper(this))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> items.setValue((ArrayList<MetaData>) result), error -> items.setValue(null));
    }
}
