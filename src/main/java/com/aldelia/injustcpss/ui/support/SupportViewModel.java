/*
 * load requests the support data from feedRepository on an IO thread and passes it through
 * SupportResultMapper. It then sets chatData on the main thread, with null standing for a failed
 * request.
 */
package com.aldelia.injustcpss.ui.support;

import app.data.response.ChatData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.FeedHolder;
import ui.support.SupportResultMapper;

/** Support: the support chat's summary and the hint shown above the button. */
public class SupportViewModel extends ViewModel {

    public FeedHolder repository;
    public MutableLiveData<ChatData> chatData = new MutableLiveData<>();

    public SupportViewModel(FeedHolder repository) {
        this.repository = repository;
    }

    /**
     * Each call starts a new request and posts its own value; nothing deduplicates repeated calls.
     */
    public void load() {
        repository.feedRepository.getSupport().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).map(new SupportResultMapper(this))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(data -> chatData.setValue((ChatData) data), error -> chatData.setValue(null));
    }
}
