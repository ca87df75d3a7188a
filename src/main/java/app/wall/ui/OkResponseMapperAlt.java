/*
 * Gives the same mapping as OkResponseMapper: true only for a status of exactly "OK"
 * (case-sensitive), and null for a null response or any other status.
 */
package app.wall.ui;

import com.aldelia.injustcpss.ui.wall.WallViewModel;

import app.data.response.StatusResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * News
 */
public class OkResponseMapperAlt implements Function<StatusResponse, Boolean> {

    public OkResponseMapperAlt(WallViewModel viewModel) {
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
