package com.aldelia.injustcpss.ui.home;

import app.data.response.GenericResponse;
import app.result.ApiResource;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.SearchHolder;

/**
 * The home screen's model: sends this device (and its push token) to the server and publishes
 * the outcome in deviceUpdate.
 */
public class HomeViewModel extends ViewModel {

    public SearchHolder repository;
    public MutableLiveData<ApiResource<GenericResponse>> deviceUpdate = new MutableLiveData<>();

    public HomeViewModel(SearchHolder repository) {
        this.repository = repository;
    }

    public void onDeviceUpdated(GenericResponse response) {
        deviceUpdate.setValue(ApiResource.success(response));
    }

    public void onDeviceUpdateFailed(Throwable error) {
        deviceUpdate.setValue(ApiResource.failed(error));
    }
}
