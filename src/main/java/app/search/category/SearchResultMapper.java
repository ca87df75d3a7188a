/*
 * Rx mapping step that unwraps a GenericResponse: when the status equals "OK", its result is cast
 * to ArrayList and returned; otherwise, and for a null response, null is returned.
 */
package app.search.category;

import com.aldelia.injustcpss.ui.search.category.SearchViewModel;

import app.data.response.GenericResponse;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Function;

public class SearchResultMapper implements Function {
    public SearchResultMapper(final SearchViewModel viewModel) {
    }

    @Override
    public Object apply(Object o) {
        GenericResponse response = (GenericResponse) o;
        ArrayList lst = null;
        if(response != null && response.status.equals("OK")) {
            lst = (ArrayList) response.result;
        }
        return lst;
    }
}
