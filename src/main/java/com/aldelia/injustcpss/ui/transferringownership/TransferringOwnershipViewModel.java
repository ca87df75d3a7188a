/*
 * Turns the server's answer to an ownership transfer into an Outcome on result: only a non-null
 * response with status "OK" gives SUCCESS, and any other response or an error gives FAILURE. The
 * repository is stored but not used here.
 */
package com.aldelia.injustcpss.ui.transferringownership;

import app.data.response.GenericResponse;
import app.result.Outcome;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.SearchHolder;

/** Transfer of a building to another owner: the server's answer as an Outcome. */
public class TransferringOwnershipViewModel extends ViewModel {

    public SearchHolder repository;
    public MutableLiveData<Outcome> result = new MutableLiveData<>();

    public TransferringOwnershipViewModel(SearchHolder repository) {
        this.repository = repository;
    }

    public void onOwnershipResponse(GenericResponse response) {
        result.setValue(response != null && "OK".equals(response.status) ? Outcome.SUCCESS : Outcome.FAILURE);
    }

    public void onOwnershipError(Throwable error) {
        result.setValue(Outcome.FAILURE);
    }
}
