/*
 * Toggles position tracking for the selected mall while the map is active. A start click builds a
 * LocationFinderActivity with a MapsLocationListener callback and starts it; a stop click stops it
 * and removes the position marker. showFloorPanel records whether tracking runs, and the btnLoc
 * icon follows it. Otherwise it asks for fine location permission and passes a camera update built
 * from a GpsTracker reading to googleMap.d.
 */
package app.map;

import android.Manifest;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.dramenix.ips.LocationFinderActivity;
import com.aldelia.injustcpss.ui.map.MapsFragment;

import app.injection.DrawableResources;
import app.swipe.GpsTracker;
import i.g.a.z.waiting.WaitingDialog;
import i.e.a.b.h.b.h_2;

public class LocationButtonListener implements View.OnClickListener {

    public final MapsFragment fragment;

    public LocationButtonListener(MapsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LatLng myLatLng = null;
        if (fragment.isMapActive && fragment.selectedMall != null) {
            try {
                // showFloorPanel is the on/off state of tracking: false means this click starts
                // it, true means it stops it.
                if (!fragment.showFloorPanel) {
                    // The dialog is created once and kept in the fragment; later clicks show the
                    // same instance.
                    if (fragment.progressDialog == null) {
                        fragment.progressDialog = new WaitingDialog(fragment.getContext());
                    }

                    if (fragment.progressDialog != null) {
                        fragment.progressDialog.show();
                    }

                    try {
                        fragment.showPlaces = false;

                        if (fragment.selectedMall != null) {
                            // Initialize position finder
                            LocationFinderActivity.LocationCallback listener = new MapsLocationListener(fragment);
                            // A new finder is built on every start; if construction throws, the
                            // listener is told initialization failed and the checks below see the
                            // previous positionFinder.
                            fragment.positionFinder = new LocationFinderActivity(fragment.getContext(), fragment.getActivity(), fragment.selectedMall, listener);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // onMapsLoaded(false) only hides the progress dialog shown above.
                        new MapsLocationListener(fragment).onMapsLoaded(false);
                    }

                    if (fragment.positionFinder != null) {
                        // Starting needs a finder whose initialized flag is set; otherwise the
                        // progress dialog stays shown until setLocation or onMapsLoaded(false)
                        // hides it.
                        if (fragment.positionFinder.initialized) {
                            // Checked again because MapsLocationListener.onMapsLoaded(true) runs
                            // the same start and sets the same flag, so whichever comes second
                            // skips start().
                            if (!fragment.showFloorPanel) {
                                fragment.positionFinder.start();
                                fragment.showFloorPanel = true;
                                if (fragment.binding.mapController.btnLoc != null) {
                                    fragment.binding.mapController.btnLoc.setImageResource(DrawableResources.loc_enable);
                                }
                            }
                        }
                    }

                } else {
                    try {
                        Log.i("PositionFinder", "stopping...");

                        if (fragment.positionFinder != null) {
                            if (fragment.showFloorPanel) {
                                fragment.positionFinder.stop();
                                fragment.showFloorPanel = false;
                            }
                        }

                        // The reference is dropped; the start branch builds a new finder on every
                        // start anyway.
                        fragment.positionFinder = null;

                        if (fragment.selectedMallMarker != null) {
                            // c() is called on the marker that MapsLocationListener.setLocation
                            // created, and the field is nulled, so the next fix on the selected
                            // floor adds a new marker and moves the camera instead of animating
                            // the old one.
                            fragment.selectedMallMarker.c();
                            fragment.selectedMallMarker = null;
                        }
                        if (fragment.binding.mapController.btnLoc != null) {
                            fragment.binding.mapController.btnLoc.setImageResource(DrawableResources.loc_disable);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Taken when the map is inactive or no mall is selected.
            try {
                if (fragment.getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 124; the request does not wait for the user's answer, so the
                    // tracker below is built right away.
                    fragment.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 124);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                GpsTracker gpsTracker = new GpsTracker(fragment.getContext(), fragment.getActivity());
                if (gpsTracker.canGetLocation) {
                    double latitude = gpsTracker.getLatitude();
                    double longitude = gpsTracker.getLongitude();
                    myLatLng = new LatLng(latitude, longitude);
                } else {
                    Toast.makeText(fragment.getContext(), "Turn on the GPS", Toast.LENGTH_SHORT).show();
                }
                // Updates are removed right after the read, so the tracker yields a single
                // reading.
                gpsTracker.locationManager.removeUpdates(gpsTracker);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (myLatLng != null) {
                // The zoom argument is defaultZoom - 3, e.g. 15 when defaultZoom is 18; the camera
                // call is skipped when GPS was off or the tracker threw.
                i.e.a.b.j.a moveToMyLocation = h_2.V3(myLatLng, fragment.defaultZoom - 3);
                fragment.googleMap.d(moveToMyLocation);
            }
        }
    }
}
