/*
 * Maps a StatusResponse to true when its status equals "OK" exactly. A null response, or any other
 * status such as "ok", gives null rather than false.
 */
package app.wall.ui;

import com.aldelia.injustcpss.ui.wall.WallViewModel;

import app.data.response.StatusResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * News
 */
public class OkResponseMapper implements Function<StatusResponse, Boolean> {

    public OkResponseMapper(WallViewModel viewModel) {
    }

    @Override
    public Boolean apply(StatusResponse response) {
        Boolean result = null;

        if (response != null) {
            String status = response.status;

            if (status.equals("OK")) {
                return true;
            }
        }

        return result;
    }
}
