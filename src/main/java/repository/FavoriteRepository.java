/*
 * Passes favorite add and remove requests straight to FavoriteApi and returns its Observable of
 * StatusResponse unchanged. Scheduling and error handling are left to whoever subscribes.
 */
package repository;

import com.aldelia.injustcpss.data.requests.FavoriteRequest;

import api.FavoriteApi;
import app.data.response.StatusResponse;

public class FavoriteRepository {
    public FavoriteApi repository;

    public FavoriteRepository(FavoriteApi repository) {
        this.repository = repository;
    }

    public io.reactivex.rxjava3.core.Observable<StatusResponse> addFavorite(FavoriteRequest request) {
        return repository.addFavorite(request);
    }

    public io.reactivex.rxjava3.core.Observable<StatusResponse> removeFavorite(FavoriteRequest request) {
        return repository.removeFavorite(request);
    }
}
