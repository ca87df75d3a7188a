package com.aldelia.injustcpss.ui.home;

import app.data.response.GenericResponse;
import app.result.ApiResource;
import h.q.r_2;
import h.q.z;
import repository.SearchHolder;

/**
 * The home screen's model: sends this device (and its push token) to the server and publishes
 * the outcome in deviceUpdate.
 */
public class HomeViewModel extends z {

    public SearchHolder repository;
    public r_2<ApiResource<GenericResponse>> deviceUpdate = new r_2<>();

    public HomeViewModel(SearchHolder repository) {
        this.repository = repository;
    }

    public void onDeviceUpdated(GenericResponse response) {
        deviceUpdate.h(ApiResource.success(response));
    }

    public void onDeviceUpdateFailed(Throwable error) {
        deviceUpdate.h(ApiResource.failed(error));
    }
}
