/*
 * Maps the status response of a favorite add to true when its status is "OK" and to null
 * otherwise, as the map step of FavoriteClickListener's add chain.
 */
package app.news.ui;

import com.aldelia.injustcpss.ui.news.NewsViewModel;

import app.data.response.StatusResponse;

import io.reactivex.rxjava3.functions.Function;

public class FavoriteResponseMapper implements Function {
    @Override
    public Object apply(Object response) {
        StatusResponse res = (StatusResponse) response;

        // A null response also yields null rather than throwing.
        if(res != null && res.status.equals("OK")){
            return true;
        }

        return null;
    }

    public FavoriteResponseMapper(NewsViewModel model) {}
}
