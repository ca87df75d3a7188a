package com.aldelia.injustcpss.ui.search.category;

import android.util.Log;

import app.model.compass.CompassData;
import app.search.category.CategoryResponseMapper;
import h.q.r_2;
import h.q.z;
import repository.ProfileHolder;

/**
 * The category picker's data: place types and the category tree (GET /v2/search/categories).
 */
public class SearchCategoriesViewModel extends z {
    public ProfileHolder repository;
    public r_2<CompassData> categories = new r_2<>();

    public SearchCategoriesViewModel(ProfileHolder repository) {
        this.repository = repository;
    }

    public void loadCategories() {
        repository.profileRepository.getSearchCategories().f(l.a.a.g.a.a_5).a(new CategoryResponseMapper(this)).b(l.a.a.a.a.a.b())
                .c(o -> categories.setValue((CompassData) o), error -> Log.e("search", "categories: " + error));
    }
}
