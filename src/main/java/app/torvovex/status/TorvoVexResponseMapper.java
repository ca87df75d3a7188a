/*
 * RxJava mapping step that returns a MallResponse's result when status equals OK and null
 * otherwise; a null response also yields null, but a null status throws NullPointerException.
 */
package app.torvovex.status;

import com.aldelia.injustcpss.ui.torvovex.TorvoVexViewModel;

import io.reactivex.rxjava3.functions.Function;

import app.data.response.MallResponse;

public class TorvoVexResponseMapper implements Function {
    public TorvoVexResponseMapper(TorvoVexViewModel viewModel) {
    }

    @Override
    public Object apply(Object o) {
        MallResponse response = (MallResponse) o;

        if (response != null && response.status.equals("OK"))
            return response.result;
        else
            return null;
    }
}
