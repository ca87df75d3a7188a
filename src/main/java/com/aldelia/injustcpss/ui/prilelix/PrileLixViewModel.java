package com.aldelia.injustcpss.ui.prilelix;

import java.util.ArrayList;

import app.data.response.GenericResponse;
import app.model.place.NamedItem;
import app.result.ApiResource;
import h.q.r_2;
import h.q.z;
import repository.AlternateRepository;

/**
 * The categories to pick from, and the answer to adding a shop.
 */
public class PrileLixViewModel extends z {

    public AlternateRepository repository;
    public r_2<ArrayList<NamedItem>> categories = new r_2<>();
    public r_2<ApiResource<GenericResponse>> addResult = new r_2<>();

    public PrileLixViewModel(AlternateRepository repository) {
        this.repository = repository;
    }

    /** A null list marks a failed load. */
    public void onCategoriesLoaded(ArrayList<NamedItem> list) {
        categories.h(list);
    }

    public void onCategoriesFailed(Throwable error) {
        categories.h(null);
    }

    public void onAddResult(GenericResponse response) {
        if (response != null && "OK".equals(response.status)) {
            addResult.h(ApiResource.success(response));
        } else {
            addResult.h(ApiResource.failed(new Throwable(response == null ? null : response.description)));
        }
    }

    public void onAddError(Throwable error) {
        addResult.h(ApiResource.failed(error));
    }
}
