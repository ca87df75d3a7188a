/*
 * Fetches one building by id off the main thread and publishes it as LiveData on the main thread.
 * A failure, a non-OK status or a null reply all publish null, so observers must treat null as not
 * loaded.
 */
package com.aldelia.injustcpss.ui.bigspacemanager;

import com.aldelia.injustcpss.data.entities.Mall;

import app.data.response.MallResponse;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.ProxyRepository;

/**
 * The building its owner manages.
 */
public class TorvoVexManagerViewModel extends ViewModel {

    public ProxyRepository repository;
    public MutableLiveData<Mall> mall = new MutableLiveData<>();

    public TorvoVexManagerViewModel(ProxyRepository repository) {
        this.repository = repository;
    }

    /** Loads the building; a failed load posts null. */
    public void load(String id) {
        // observeOn the main thread is needed because LiveData.setValue must be called there.
        repository.service.getBuilding(id)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onLoaded, error -> mall.setValue(null));
    }

    public void onLoaded(MallResponse response) {
        // Only a status of exactly "OK" counts; any other status yields null.
        mall.setValue(response != null && "OK".equals(response.status) ? response.result : null);
    }
}
