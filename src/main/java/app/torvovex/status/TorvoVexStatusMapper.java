/*
 * Reduces a StatusResponse to true for a non-null response whose status equals OK, and to null
 * otherwise. The constructor keeps nothing from the view model it receives.
 */
package app.torvovex.status;

import com.aldelia.injustcpss.ui.torvovex.TorvoVexViewModel;

import app.data.response.StatusResponse;

import io.reactivex.rxjava3.functions.Function;

public class TorvoVexStatusMapper implements Function {

    public TorvoVexStatusMapper(TorvoVexViewModel viewModel) {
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
