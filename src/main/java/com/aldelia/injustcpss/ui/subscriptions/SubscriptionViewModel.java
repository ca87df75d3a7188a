package com.aldelia.injustcpss.ui.subscriptions;

import java.util.ArrayList;

import com.aldelia.injustcpss.data.entities.SubscriptionItem;

import app.data.response.GenericResponse;
import app.result.Outcome;
import app.subscriptions.ui.SubscriptionResponseMapper;
import h.q.r_2;
import h.q.z;
import repository.SearchHolder;

/** The user's notification subscriptions, and the answer to ending one. */
public class SubscriptionViewModel extends z {

    public SearchHolder repository;
    public String timestamp;
    public r_2<ArrayList<SubscriptionItem>> items = new r_2<>();
    public r_2<Outcome> updateResult = new r_2<>();

    public SubscriptionViewModel(SearchHolder repository) {
        this.repository = repository;
    }

    public void load() {
        repository.userApi.getSubscription(timestamp).f(l.a.a.g.a.a_5).a(new SubscriptionResponseMapper(this))
                .b(l.a.a.a.a.a.b())
                .c(list -> items.h((ArrayList<SubscriptionItem>) list), error -> items.h(null));
    }

    public void onSubscriptionUpdated(GenericResponse response) {
        updateResult.h(response != null && "OK".equals(response.status) ? Outcome.SUCCESS : Outcome.FAILURE);
    }

    public void onSubscriptionUpdateFailed(Throwable error) {
        updateResult.h(Outcome.FAILURE);
    }
}
