/*
 * Reacts to the navigation fragment's lifecycle on behalf of NavigationActivity. It applies a
 * remembered destination and resets state before each load. When directions arrive, it builds the
 * map fragment on the first result and refreshes navigation on later ones. It also tracks whether
 * the sheet is expanded, toggles the sheet handle, and closes the activity when navigation is
 * cleared. Map events from the created fragment go to a NavigationMapListener built here with the
 * session coordinate.
 */
package app.navigation.listeners;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.aldelia.injustcpss.ui.navigation.NavigationActivity;
import com.aldelia.injustcpss.ui.navigation.NavigationFragment;
import com.aldelia.maplibrary.data.entities.Coordinate;
import com.aldelia.maplibrary.data.entities.navigation.TravelDirections;
import com.aldelia.maplibrary.ui.mappage.MapFragment;
import com.aldelia.maplibrary.ui.utilities.Settings;
import com.aldelia.maplibrary.ui.utilities.navigation.NavigationRendererSettings;

import androidx.fragment.app.FragmentTransaction;

import app.swipe.SessionState;

public class NavigationCallbacks implements NavigationFragment.NavigationListener {
  public final NavigationActivity activity;

  public NavigationCallbacks(NavigationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onInit() {
    // Reapplies a destination picked before the fragment was ready, as stored by the map and
    // search listeners.
    if (activity.selectedLocation != null)
      activity.navigationFragment.setDestination(activity.selectedLocation);
  }

  @Override
  public void onLoadingStart() {
    // Each reset step is skipped when its object does not exist yet, so loading can start before
    // either is set up.
    if (activity.turnByTurnFragment != null) {
      if (activity.turnByTurnFragment.viewModel != null) {
        activity.turnByTurnFragment.viewModel.loadSettings(activity.turnByTurnFragment.getContext());
      }
    }

    if (activity.navigationViewModel != null) activity.navigationViewModel.resetState(activity);
  }

  @Override
  public void onDirectionsReady(TravelDirections response) {
    // The response is stored even when it is null, but the default index is only updated for a
    // non-null response, so a null keeps the earlier index.
    activity.directions = response;
    if (response != null) {
      activity.defaultDirectionIndex = response.getDefaultIndex();
    }
    // Only the first directions result creates the map fragment; later results reuse it through
    // refreshNavigation.
    if (activity.mapFragment == null) {
      Coordinate coordinate = new Coordinate(SessionState.getInstance().coordinate.latitude, SessionState.getInstance().coordinate.longitude);
      boolean useDefaultTheme;
      try {
        // If the preference cannot be read, the fixed colours are used.
        useDefaultTheme = activity.getSharedPreferences("InjustCPSS", Context.MODE_PRIVATE).getBoolean("use-default-navigation-theme", false);
      } catch (Exception e) {
        e.printStackTrace();
        useDefaultTheme = false;
      }
      NavigationRendererSettings campusSettings;
      // The preference only changes the campus route colours; the external route colours are
      // always the fixed pair built below.
      if (useDefaultTheme) {
        int primaryColor = SessionState.getInstance().themeColor;
        // same colour darkened to 80% for the route outline
        int darkerColor = Color.argb(Color.alpha(primaryColor),
                Math.min(Math.round(Color.red(primaryColor) * 0.8F), 255),
                Math.min(Math.round(Color.green(primaryColor) * 0.8F), 255),
                Math.min(Math.round(Color.blue(primaryColor) * 0.8F), 255));
        // Example: for the theme colour #FF3366, the darker colour is red 255 × 0.8 = 204, green
        // 51 × 0.8 = 40.8, rounded to 41, and blue 102 × 0.8 = 81.6, rounded to 82, so #CC2952
        // with the alpha unchanged.
        campusSettings = new NavigationRendererSettings(primaryColor, darkerColor, primaryColor);
      } else {
        campusSettings = new NavigationRendererSettings(Color.parseColor("#729AEE"), Color.parseColor("#3164C9"), Color.parseColor("#729AEE"));
      }
      NavigationRendererSettings externalSettings = new NavigationRendererSettings(Color.parseColor("#729AEE"), Color.parseColor("#3164C9"), Color.parseColor("#729AEE"));
      // The map opens on the session coordinate, and the same coordinate is given to
      // NavigationMapListener for its nearby-place lookup.
      Settings settings = new Settings.Builder()
              .setInitializeCoordinate(coordinate)
              .setInitializeZoomLevel(13)
              .setLanguage(SessionState.getInstance().languageCode)
              .useDefaultTheme(true)
              .useLibraryMaps(false)
              .setApiKey(SessionState.getInstance().apiKey)
              .setSpId(SessionState.getInstance().spId)
              .setGridMapVisibility(false)
              .setBuildingLabelVisibility(true)
              .setBuildingFootprintVisibility(true)
              .setCampusNavigationRendererSettings(campusSettings)
              .setExternalNavigationRendererSettings(externalSettings)
              .setShuttleStopsEnabled(false)
              .fillNavigationGaps(true)
              .build();
      try {
        activity.mapFragment = new MapFragment(settings, new NavigationMapListener(activity, coordinate));
      } catch (Exception e) {
        e.printStackTrace();
      }
      // The map fragment is placed in the activity's fragment container, replacing whatever is
      // there.
      FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
      transaction.replace(activity.binding.fragmentContainer.getId(), activity.mapFragment);
      transaction.commit();
    } else {
      NavigationActivity.refreshNavigation(activity);
    }
  }

  @Override
  public void onCollapse() {
    // The handle is shown only while the sheet is collapsed, and only when options are available;
    // the visibility check avoids setting a state already in place.
    activity.sheetExpanded = false;
    if (activity.optionsAvailable && activity.binding.sheetContainer.sheetHandle.getVisibility() == View.GONE) {
      activity.binding.sheetContainer.sheetHandle.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onExpand() {
    activity.sheetExpanded = true;
    if (activity.optionsAvailable && activity.binding.sheetContainer.sheetHandle.getVisibility() == View.VISIBLE) {
      activity.binding.sheetContainer.sheetHandle.setVisibility(View.GONE);
    }
  }

  @Override
  public void onClear() {
    // A progress dialog left open is dismissed before the activity finishes; a failure in
    // dismissing is logged and does not stop the finish.
    if (activity.navigationFragment != null) {
      try {
        if (activity.navigationFragment.progressDialog != null) {
          activity.navigationFragment.progressDialog.dismiss();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // The activity is finished first and its resources are released after that, within the same
    // call.
    activity.finish();
    activity.releaseResources();
  }
}
