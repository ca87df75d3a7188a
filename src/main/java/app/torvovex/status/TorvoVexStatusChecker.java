/*
 * Maps a StatusResponse to true when it is non-null and its status is exactly OK. A null response
 * or any other status maps to null. The view model argument is ignored.
 */
package app.torvovex.status;

import com.aldelia.injustcpss.ui.torvovex.TorvoVexViewModel;

import app.data.response.StatusResponse;

import io.reactivex.rxjava3.functions.Function;

public class TorvoVexStatusChecker implements Function {

    public TorvoVexStatusChecker(TorvoVexViewModel viewModel) {
    }


    @Override
    public Object apply(Object o) {
        StatusResponse status = (StatusResponse) o;
        if (status != null && status.status.equals("OK")) {
            return true;
        }

        return null;
    }
}
