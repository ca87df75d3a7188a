/*
 * Turns a ShopSummaryListResponse into its result field when status equals "OK". A null response
 * or any other status yields null, and the constructor's view-model argument is not stored.
 */
package app.meltedex;

import app.data.response.ShopSummaryListResponse;

import com.aldelia.injustcpss.ui.meltedex.MelteDexViewModel;

import io.reactivex.rxjava3.functions.Function;

public class MelteDexResultMapper implements Function {

    public MelteDexResultMapper(MelteDexViewModel viewModel){}
    @Override
    public Object apply(Object t) {
        ShopSummaryListResponse result = (ShopSummaryListResponse) t;

        Object shops = null;
        if(result != null && result.status.equals("OK"))
        {
            shops = result.result;
        }

        return shops;
    }
}
