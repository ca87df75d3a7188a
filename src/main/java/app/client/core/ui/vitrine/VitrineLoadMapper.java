package app.client.core.ui.vitrine;

import com.aldelia.injustcpss.ui.vitrine.VitrineViewModel;

import app.data.response.ProductListResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a vitrine list reply to its products when the status is "OK", otherwise to null.
 */
public class VitrineLoadMapper implements Function {

    public VitrineLoadMapper(VitrineViewModel viewModel) {
    }

    @Override
    public Object apply(Object t) {
        ProductListResponse response = (ProductListResponse) t;
        return response != null && "OK".equals(response.status) ? response.result : null;
    }
}
