/*
 * Rx mapping step that turns a StatusResponse into Boolean true when its status equals "OK" and
 * into null otherwise, including for a null response. The view model argument is not stored.
 */
package app.search.category;

import com.aldelia.injustcpss.ui.search.category.SearchViewModel;

import app.data.response.StatusResponse;

import io.reactivex.rxjava3.functions.Function;

public class CategoryFlagMapper implements Function {
    public CategoryFlagMapper(final SearchViewModel viewModel) {
    }

    @Override
    public Object apply(Object o) {
        Boolean flag = null;
        StatusResponse response = (StatusResponse) o;
        if(response != null && response.status.equals("OK")) {
            flag = true;
        }
        return flag;
    }
}
