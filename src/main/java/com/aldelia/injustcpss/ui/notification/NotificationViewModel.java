/*
 * Holds the account repository that the fragment uses for the notifications request, and passes
 * the outcome to notificationsLiveData: a list on success, null on failure.
 */
package com.aldelia.injustcpss.ui.notification;

import androidx.hilt.lifecycle.ViewModelInject;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.notification.NotificationEntry;
import repository.AccountHolder;

import java.util.List;

public class NotificationViewModel extends ViewModel {

    public AccountHolder repository;
    public MutableLiveData<List<NotificationEntry>> notificationsLiveData = new MutableLiveData<>();

    @ViewModelInject
    public NotificationViewModel(AccountHolder accountHolder) {
        super();
        repository = accountHolder;
    }

    public void onNotificationsLoaded(List<NotificationEntry> entries) {
        // postValue can be called from any thread. If several values are posted before the main
        // thread runs, observers get only the last one.
        notificationsLiveData.postValue(entries);
    }

    public void onLoadError(Throwable e) {
        // The throwable is dropped, so null is the only failure signal observers see.
        notificationsLiveData.postValue(null);
    }

}
