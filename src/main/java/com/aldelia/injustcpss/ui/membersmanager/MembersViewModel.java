package com.aldelia.injustcpss.ui.membersmanager;

import java.util.ArrayList;

import com.aldelia.injustcpss.data.entities.Membership;

import app.ui.membersmanager.MembersResponseMapper;
import h.q.r_2;
import h.q.z;
import repository.RepositoryHolder;

/**
 * Members of one space, and the answer to an invite or a removal (the new member list, or null
 * when the request failed).
 */
public class MembersViewModel extends z {

    public RepositoryHolder repository;
    public r_2<ArrayList<Membership>> members = new r_2<>();
    public r_2<ArrayList> changeResult = new r_2<>();

    public MembersViewModel(RepositoryHolder repository) {
        this.repository = repository;
    }

    public void load(String spaceType, int spaceId) {
        repository.repository.getMembership(spaceType, spaceId).f(l.a.a.g.a.a_5).a(new MembersResponseMapper(this))
                .b(l.a.a.a.a.a.b())
                .c(list -> members.h((ArrayList<Membership>) list), error -> members.h(null));
    }

    public void onInviteResponse(ArrayList result) {
        changeResult.h(result);
    }

    public void onInviteError(Throwable error) {
        changeResult.h(null);
    }

    public void onRemoveResponse(ArrayList result) {
        changeResult.h(result);
    }

    public void onRemoveError(Throwable error) {
        changeResult.h(null);
    }
}
