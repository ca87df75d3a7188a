/*
 * Fetches the search categories on each loadCategories call and publishes the mapped CompassData
 * on categories for the picker to observe.
 */
package com.aldelia.injustcpss.ui.search.category;

import android.util.Log;

import app.model.compass.CompassData;
import app.search.category.CategoryResponseMapper;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.ProfileHolder;

/**
 * The category picker's data: place types and the category tree (GET /v2/search/categories).
 */
public class SearchCategoriesViewModel extends ViewModel {
    public ProfileHolder repository;
    public MutableLiveData<CompassData> categories = new MutableLiveData<>();

    public SearchCategoriesViewModel(ProfileHolder repository) {
        this.repository = repository;
    }

    public void loadCategories() {
        // The request and CategoryResponseMapper run on the IO scheduler, and only setValue runs
        // on the main thread, as LiveData requires. A failure is only logged, so categories keeps
        // its previous value.
        repository.profileRepository.getSearchCategories().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).map(new CategoryResponseMapper(this)).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(o -> categories.setValue((CompassData) o), error -> Log.e("search", "categories: " + error));
    }
}
