package com.aldelia.injustcpss.ui.transferringownership;

import app.data.response.GenericResponse;
import app.result.Outcome;
import h.q.r_2;
import h.q.z;
import repository.SearchHolder;

/** Transfer of a building to another owner: the server's answer as an Outcome. */
public class TransferringOwnershipViewModel extends z {

    public SearchHolder repository;
    public r_2<Outcome> result = new r_2<>();

    public TransferringOwnershipViewModel(SearchHolder repository) {
        this.repository = repository;
    }

    public void onOwnershipResponse(GenericResponse response) {
        result.h(response != null && "OK".equals(response.status) ? Outcome.SUCCESS : Outcome.FAILURE);
    }

    public void onOwnershipError(Throwable error) {
        result.h(Outcome.FAILURE);
    }
}
