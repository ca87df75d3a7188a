/*
 * Applies LocationFinderActivity callbacks to the shared MapsFragment state. onMapsLoaded either
 * starts the fragment's position finder or hides the progress dialog. setLocation closes the
 * dialog, may hand the fix to the navigation fragment as its origin, moves the floor gallery to
 * the reported floor, and either adds a position marker with a camera update or animates the one
 * it added before.
 */
package app.map;

import android.app.Dialog;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dramenix.ips.LocationFinderActivity;
import com.aldelia.injustcpss.data.entities.Location;
import com.aldelia.injustcpss.ui.map.MapsFragment;

import app.injection.DrawableResources;
import i.e.a.b.h.b.h_2;

public class MapsLocationListener implements LocationFinderActivity.LocationCallback {

    public final MapsFragment fragment;

    public MapsLocationListener(MapsFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * true starts positionFinder only when it exists and showFloorPanel is false, the same guard
     * LocationButtonListener uses, so start() runs once per tracking session.
     */
    public void onMapsLoaded(boolean show) {
        if (show) {
            if (fragment.positionFinder != null && !fragment.showFloorPanel) {
                fragment.positionFinder.start();

                MapsFragment m = fragment;
                m.showFloorPanel = true;

                FloatingActionButton fab = m.binding.mapController.btnLoc;
                if (fab != null) {
                    fab.setImageResource(DrawableResources.loc_enable);
                }
            }
        } else {
            // The dialog is hidden, not dismissed, so the fragment keeps the instance for the next
            // start click to show again.
            Dialog dialog = fragment.progressDialog;
            if (dialog != null) {
                dialog.hide();
            }
        }
    }

    /**
     * floorIndex counts from 1 against the mall's floor list: floor 1 is gallery position and
     * selectedFloorIndex 0.
     */
    public void setLocation(LatLng position, int floorIndex) {
        Log.i("position", "lat = " + position.latitude + " , long = " + position.longitude + " , floor = " + floorIndex);

        if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
            Dialog d = fragment.progressDialog;
            if (d != null) {
                d.hide();
                fragment.progressDialog.dismiss();
            }
        }

        // showShops is cleared by the first fix that reaches here, so the origin hand-off runs at
        // most once until showShops and showMallLabels are set true again.
        if (fragment.showShops) {
            fragment.showShops = false;
            if (fragment.showMallLabels) {
                fragment.showMallLabels = false;

                if (fragment.isNavigating) {
                    if (fragment.navigationFragment != null && fragment.navigationFragment.isAdded()) {
                        Location s = new Location();
                        // The origin floor is the 0-based index as text, e.g. floorIndex 3 gives
                        // "2".
                        s.floor = "" + (floorIndex - 1);
                        s.latLng = position;
                        if (fragment.selectedMall != null) {
                            s.mall_id = fragment.selectedMall.id;
                        }
                        // Replaces any origin the navigation fragment held before.
                        fragment.navigationFragment.origin = s;
                    }
                }
            }
        }

        // pendingCount holds the last reported floorIndex; a different floor, e.g. 2 then 3,
        // clears showPlaces so the gallery check below can move.
        if (fragment.pendingCount != floorIndex) {
            fragment.showPlaces = false;
        }
        fragment.pendingCount = floorIndex;
        if (fragment.selectedMall != null && fragment.selectedMall.floors != null) {
            if (fragment.selectedMall.selectedFloorIndex != floorIndex - 1) {
                // The gallery moves only to a floor inside the list: with 4 floors, floorIndex 5
                // gives position 4, which is not below 4, so nothing happens.
                if (floorIndex - 1 < fragment.selectedMall.floors.size() && !fragment.showPlaces) {
                    fragment.binding.mapController.galleryFloor.setSelection(floorIndex - 1);
                }
            }
            // The marker is touched only when the mall's selected floor is the reported one; fixes
            // on other floors leave it as is.
            if (fragment.selectedMall.selectedFloorIndex == floorIndex - 1) {
                if (fragment.selectedMallMarker == null) {
                    i.e.a.b.j.l.m_2 marker = new i.e.a.b.j.l.m_2();
                    marker.d(position);
                    marker.d_3 = h_2.p1(DrawableResources.me);
                    marker.e = 0.5f;
                    marker.f = 0.5f;

                    if (fragment.selectedMallMarker == null) {
                        // Only the first marker comes with a camera update at 22.0f around the
                        // fix; later fixes go to the animate branch.
                        i.e.a.b.j.a moveToLocation = h_2.V3(position, 22.0f);
                        fragment.googleMap.d(moveToLocation);
                    }
                    fragment.selectedMallMarker = fragment.googleMap.a(marker);
                } else {
                    // visibility is read through the marker's delegate
                    boolean visible;
                    visible = fragment.selectedMallMarker.isVisible();
                    Log.i("marker visibility", "" + visible);
                    // Hands the existing marker and the new fix to fragment.animateMarker instead
                    // of adding a new one.
                    fragment.animateMarker(fragment.selectedMallMarker, position);
                }
            }
        }
        Log.i("position", "lat = " + position.latitude + " , long = " + position.longitude + " , floor = " + floorIndex);
    }
}
