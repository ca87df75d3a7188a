/*
 * Holds two LiveData streams for a screen: the category list and the outcome of an add request.
 * Callers feed results in through the on callbacks, which call setValue and so must run on the
 * main thread.
 */
package com.aldelia.injustcpss.ui.prilelix;

import java.util.ArrayList;

import app.data.response.GenericResponse;
import app.model.place.NamedItem;
import app.result.ApiResource;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.AlternateRepository;

/**
 * The categories to pick from, and the answer to adding a shop.
 */
public class PrileLixViewModel extends ViewModel {

    public AlternateRepository repository;
    public MutableLiveData<ArrayList<NamedItem>> categories = new MutableLiveData<>();
    public MutableLiveData<ApiResource<GenericResponse>> addResult = new MutableLiveData<>();

    public PrileLixViewModel(AlternateRepository repository) {
        this.repository = repository;
    }

    /** A null list marks a failed load. */
    public void onCategoriesLoaded(ArrayList<NamedItem> list) {
        categories.setValue(list);
    }

    public void onCategoriesFailed(Throwable error) {
        categories.setValue(null);
    }

    public void onAddResult(GenericResponse response) {
        // Success needs a status of exactly "OK", and calling equals on the literal keeps a null
        // status from throwing. Any other status, or a null response, becomes a failure whose
        // message is the description, or null when there is no response.
        if (response != null && "OK".equals(response.status)) {
            addResult.setValue(ApiResource.success(response));
        } else {
            addResult.setValue(ApiResource.failed(new Throwable(response == null ? null : response.description)));
        }
    }

    public void onAddError(Throwable error) {
        addResult.setValue(ApiResource.failed(error));
    }
}
