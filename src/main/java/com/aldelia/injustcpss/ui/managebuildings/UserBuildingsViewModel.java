package com.aldelia.injustcpss.ui.managebuildings;

import java.util.ArrayList;

import com.aldelia.injustcpss.data.entities.MetaData;

import h.q.r_2;
import h.q.z;
import i.g.a.z.managebuildings.UserBuildingsResponseMapper;
import repository.SearchHolder;

/** The buildings (big spaces) the user owns. */
public class UserBuildingsViewModel extends z {

    public SearchHolder repository;
    public r_2<ArrayList<MetaData>> buildings = new r_2<>();

    public UserBuildingsViewModel(SearchHolder repository) {
        this.repository = repository;
    }

    public void load() {
        repository.userApi.getBigSpaces().f(l.a.a.g.a.a_5).a(new UserBuildingsResponseMapper(this))
                .b(l.a.a.a.a.a.b())
                .c(list -> buildings.h((ArrayList<MetaData>) list), error -> buildings.h(null));
    }
}
