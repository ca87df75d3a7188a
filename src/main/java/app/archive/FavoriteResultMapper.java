package app.archive;

import com.aldelia.injustcpss.ui.archive.FavoritesViewModel;

import app.data.response.StatusResponse;
import io.reactivex.rxjava3.functions.Function;

public class FavoriteResultMapper implements Function<StatusResponse, Boolean> {
    public FavoriteResultMapper(FavoritesViewModel viewModel) {
    }

    @Override
    public Boolean apply(StatusResponse statusResponse) {
        // Returns true only for a non-null response whose status is "OK". Anything else maps to
        // false.
        if (statusResponse != null && statusResponse.status.equals("OK")) {
            return true;
        } else return false;
    }
}
