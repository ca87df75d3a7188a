package com.aldelia.injustcpss.ui.memberships;

import java.util.ArrayList;

import com.aldelia.injustcpss.data.entities.MetaData;

import app.ui.memberships.MembershipsMapper;
import h.q.r_2;
import h.q.z;
import repository.SearchHolder;

/** The spaces the user is a member of (buildings and shops). */
public class MembershipsViewModel extends z {

    public SearchHolder repository;
    public String lastTimestamp;
    public r_2<ArrayList<MetaData>> items = new r_2<>();

    public MembershipsViewModel(SearchHolder repository) {
        this.repository = repository;
    }

    public void load() {
        repository.userApi.getMembership(lastTimestamp).f(l.a.a.g.a.a_5).a(new MembershipsMapper(this))
                .b(l.a.a.a.a.a.b())
                .c(list -> items.h((ArrayList<MetaData>) list), error -> items.h(null));
    }
}
