/*
 * load fetches the subscription list for timestamp on an IO thread and maps it with
 * SubscriptionResponseMapper. It then posts the list, or null on error, to items on the main
 * thread. The update callbacks reduce an answer to Outcome.SUCCESS only for status "OK", and to
 * FAILURE otherwise.
 */
package com.aldelia.injustcpss.ui.subscriptions;

import java.util.ArrayList;

import com.aldelia.injustcpss.data.entities.SubscriptionItem;

import app.data.response.GenericResponse;
import app.result.Outcome;
import app.subscriptions.ui.SubscriptionResponseMapper;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.SearchHolder;

/** The user's notification subscriptions, and the answer to ending one. */
public class SubscriptionViewModel extends ViewModel {

    public SearchHolder repository;
    /**
     * Passed unchanged to each getSubscription request.
     */
    public String timestamp;
    public MutableLiveData<ArrayList<SubscriptionItem>> items = new MutableLiveData<>();
    public MutableLiveData<Outcome> updateResult = new MutableLiveData<>();

    public SubscriptionViewModel(SearchHolder repository) {
        this.repository = repository;
    }

    public void load() {
        // Each call starts a new request. Mapping runs on the IO thread; setValue runs on the main
        // thread.
        repository.userApi.getSubscription(timestamp).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).map(new SubscriptionResponseMapper(this))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(list -> items.setValue((ArrayList<SubscriptionItem>) list), error -> items.setValue(null));
    }

    public void onSubscriptionUpdated(GenericResponse response) {
        // A null response or any status other than "OK" gives FAILURE; for example, "FAILED" gives
        // FAILURE.
        updateResult.setValue(response != null && "OK".equals(response.status) ? Outcome.SUCCESS : Outcome.FAILURE);
    }

    public void onSubscriptionUpdateFailed(Throwable error) {
        updateResult.setValue(Outcome.FAILURE);
    }
}
