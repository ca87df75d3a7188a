package com.aldelia.injustcpss.ui.navigation.search;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.data.response.GenericResponse;
import app.data.response.RouteSearchRequest;
import repository.ProfileHolder;

/**
 * Places matching a typed origin or destination (GET /v2/compass/origin or /v2/compass/destination).
 */
public class NavigationSearchViewModel extends ViewModel {
    /** Search mode of an origin; any other mode searches destinations. */
    public static final int MODE_ORIGIN = 0;

    public ProfileHolder repository;
    /** The places found by the last search; null when it failed. */
    public MutableLiveData<ArrayList<RouteSearchRequest>> results = new MutableLiveData<>();

    public NavigationSearchViewModel(ProfileHolder repository) {
        this.repository = repository;
    }

    public void search(String query, int searchMode, Integer hotkeyId) {
        io.reactivex.rxjava3.core.Observable<GenericResponse<ArrayList<RouteSearchRequest>>> call = searchMode == MODE_ORIGIN
                ? repository.profileRepository.searchOrigin(query, true)
                : repository.profileRepository.searchDestination(query, true, hotkeyId);
        call.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).map(NavigationSearchViewModel::places).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(results::setValue, error -> {
                    Log.e("navigation search", String.valueOf(error));
                    results.setValue(null);
                });
    }

    /** The answer's places, or null unless its status is OK. */
    public static ArrayList<RouteSearchRequest> places(GenericResponse<ArrayList<RouteSearchRequest>> response) {
        return response != null && "OK".equals(response.status) ? response.result : null;
    }
}
