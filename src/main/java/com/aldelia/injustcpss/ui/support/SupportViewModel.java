package com.aldelia.injustcpss.ui.support;

import app.data.response.ChatData;
import h.q.r_2;
import h.q.z;
import repository.FeedHolder;
import ui.support.SupportResultMapper;

/** Support: the support chat's summary and the hint shown above the button. */
public class SupportViewModel extends z {

    public FeedHolder repository;
    public r_2<ChatData> chatData = new r_2<>();

    public SupportViewModel(FeedHolder repository) {
        this.repository = repository;
    }

    public void load() {
        repository.feedRepository.getSupport().f(l.a.a.g.a.a_5).a(new SupportResultMapper(this))
                .b(l.a.a.a.a.a.b())
                .c(data -> chatData.h((ChatData) data), error -> chatData.h(null));
    }
}
