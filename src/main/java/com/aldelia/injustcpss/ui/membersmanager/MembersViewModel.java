/*
 * Holds one space's member list and the outcome of member changes. load fetches memberships on the
 * io scheduler, maps them with MembersResponseMapper and posts the list on the main thread, or
 * null on error.
 */
package com.aldelia.injustcpss.ui.membersmanager;

import java.util.ArrayList;

import com.aldelia.injustcpss.data.entities.Membership;

import app.ui.membersmanager.MembersResponseMapper;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.RepositoryHolder;

/**
 * Members of one space, and the answer to an invite or a removal (the new member list, or null
 * when the request failed).
 */
public class MembersViewModel extends ViewModel {

    public RepositoryHolder repository;
    public MutableLiveData<ArrayList<Membership>> members = new MutableLiveData<>();
    public MutableLiveData<ArrayList> changeResult = new MutableLiveData<>();

    public MembersViewModel(RepositoryHolder repository) {
        this.repository = repository;
    }

    public void load(String spaceType, int spaceId) {
        repository.repository.getMembership(spaceType, spaceId).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).map(new MembersResponseMapper(this))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(list -> members.setValue((ArrayList<Membership>) list), error -> members.setValue(null));
    }

    /**
     * Invite and removal both post to changeResult, so its observer sees a list on success and
     * null on failure without knowing which request answered.
     */
    public void onInviteResponse(ArrayList result) {
        changeResult.setValue(result);
    }

    public void onInviteError(Throwable error) {
        changeResult.setValue(null);
    }

    public void onRemoveResponse(ArrayList result) {
        changeResult.setValue(result);
    }

    public void onRemoveError(Throwable error) {
        changeResult.setValue(null);
    }
}
