/*
 * Location callback that writes the last location of each result into the view model's
 * locationLiveData, skipping null results and results without a last location.
 */
package app.navigation.listeners;

import com.aldelia.injustcpss.ui.navigation.NavigationViewModel;

import i.e.a.b.i.f_2;

public class NavigationViewModelHolder extends f_2 {
    public final NavigationViewModel viewModel;
    public NavigationViewModelHolder(NavigationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onLocationResult(com.google.android.gms.location.LocationResult result) {
        if (result != null && result.getLastLocation() != null) {
            // LiveData.setValue must be called on the main thread, so this callback has to be
            // delivered there.
            viewModel.locationLiveData.setValue(result.getLastLocation());
        }
    }
}
