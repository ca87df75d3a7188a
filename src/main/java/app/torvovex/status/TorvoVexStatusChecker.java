package app.torvovex.status;

import com.aldelia.injustcpss.ui.torvovex.TorvoVexViewModel;

import app.data.response.StatusResponse;

import l.a.a.e.c_2;

public class TorvoVexStatusChecker implements c_2 {

    public TorvoVexStatusChecker(TorvoVexViewModel viewModel) {
    }


    /**
     * Same rule as the mapper: true for an "OK" response, null for anything else, including null
     * input.
     */
    @Override
    public Object apply(Object o) {
        StatusResponse status = (StatusResponse) o;
        if (status != null && status.status.equals("OK")) {
            return true;
        }

        return null;
    }
}
