package com.aldelia.injustcpss.ui.followings;

import com.aldelia.injustcpss.data.entities.MetaData;

import java.util.ArrayList;

import app.followings.FollowingsMapper;
import h.q.r_2;
import h.q.z;
import repository.SearchHolder;

/**
 * The spaces the user follows. timestamp is the oldest one loaded so far (the mapper keeps it).
 */
public class FollowingsViewModel extends z {

    public SearchHolder repository;
    public String timestamp = "";
    public r_2<ArrayList<MetaData>> items = new r_2<>();

    public FollowingsViewModel(SearchHolder repository) {
        this.repository = repository;
    }

    /** Loads the followed spaces older than timestamp; a failed load posts null. */
    public void load() {
        repository.userApi.getFollowing(timestamp)
                .f(l.a.a.g.a.a_5)
                .a(new FollowingsMapper(this))
                .b(l.a.a.a.a.a.b())
                .c(result -> items.h((ArrayList<MetaData>) result), error -> items.h(null));
    }
}
