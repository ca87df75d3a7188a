/*
 * Holds the editing screen's repository and two LiveData streams. categoriesLiveData receives the
 * fetched category list, or null when the fetch fails. saveResult receives SUCCESS carrying the
 * response, or FAILURE. Every setter uses setValue, so callers must run on the main thread.
 */
package com.aldelia.injustcpss.ui.meltedex;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.place.NamedItem;
import repository.AlternateRepository;
import app.data.response.GenericResponse;
import app.result.Outcome;

import java.util.ArrayList;

public class MelteDexViewModel extends ViewModel {
    public AlternateRepository repository;

    public MelteDexViewModel(AlternateRepository repository) {
        super();
        this.repository = repository;
    }

    public MutableLiveData<ArrayList<NamedItem>> categoriesLiveData = new MutableLiveData<>();

    public void postCategories(ArrayList<NamedItem> value) {
        categoriesLiveData.setValue(value);
    }

    /**
     * Observers see a null list rather than the error itself, so they must treat null as a failed
     * fetch.
     */
    public void postCategoriesError(Throwable error) {
        categoriesLiveData.setValue(null);
    }


    public MutableLiveData<Outcome> saveResult = new MutableLiveData<>();

    public void handleSaveResponse(GenericResponse response) {
        // A null response or any status other than exactly "OK" is reported as FAILURE.
        if (response == null || !response.status.equals("OK")) {
            saveResult.setValue(Outcome.FAILURE);
        } else {
            // The shared success instance carries the latest response.
            Outcome success = Outcome.SUCCESS;
            success.value = response;
            ((MutableLiveData) saveResult).setValue(success);
        }
    }

    /**
     * The error is dropped, so a thrown failure and a non-OK status look the same to observers.
     */
    public void handleSaveError(Throwable error) {
        saveResult.setValue(Outcome.FAILURE);
    }
}
