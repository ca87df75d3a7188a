/*
 * Picasso target that places a small-space marker once its icon image loads, or places a default
 * icon if loading fails. Both paths build marker options at the stored location with the space's
 * name set on them and add them to the owner's Google map. They tag the result as a place so
 * clicks can find the space, and store it on both the space and the building. onPrepareLoad does
 * nothing, so no placeholder marker appears while loading.
 */
package app.map.overlay;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.maplibrary.R;
import com.aldelia.maplibrary.data.entities.smallspace.SmallSpace;
import com.aldelia.maplibrary.ui.mapview.GoogleMapView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import app.mapdata.LabelBitmaps;
import i.e.a.b.h.b.h_2;
import i.e.a.b.j.l.b;
import i.e.a.b.j.l.l_2;
import i.e.a.b.j.l.m_2;

public class MarkerImageTarget implements Target {
    public final LatLng location;
    public final SmallSpace space;
    public final FloorRenderer owner;

    public MarkerImageTarget(FloorRenderer owner, SmallSpace space1, LatLng location1) {
        this.owner = owner;
        this.space = space1;
        this.location = location1;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        m_2 markerOptions = new m_2();
        Log.i("Picasso", "onBitmapLoaded for: " + space.getName());
        markerOptions.d(location);
        markerOptions.b_4 = space.getName();
        markerOptions.h_4 = true;
        markerOptions.c = space.getName();
        markerOptions.h_4 = true;

        // Scales to a 28 dp width and keeps the aspect ratio. For example, if dpToPx gives 84 px,
        // a 200 by 300 bitmap gets a height of 84*300/200 = 126 px; integer division rounds down.
        int requiredWidth = (int) LabelBitmaps.dpToPx(this.owner.activity, 28f);
        int actualOriginalWidth = bitmap.getWidth();
        int actualOriginalHeight = bitmap.getHeight();
        int requiredHeight = ((requiredWidth * actualOriginalHeight)/actualOriginalWidth);
        b m = h_2.n1(Bitmap.createScaledBitmap(bitmap, requiredWidth, requiredHeight, false));
        markerOptions.d_3 = m;

        // Precondition: the owner's map view must be a GoogleMapView whose map is set, or the cast
        // or the call throws.
        l_2 marker = ((GoogleMapView) owner.mapView).googleMap.a(markerOptions);
        if (marker != null) {
            if (space != null) {
                marker.e(new MarkerTag(MarkerTag.MARKER_TYPE_PLACE, owner.building, owner.floor, space, null));
                space.setMarker(marker);
                // The descriptor is kept on the space alongside the marker.
                space.setMarkerBitmapDescriptor(m);
            }
            if (owner.building != null) {
                owner.building.addItemMarker(marker);
            }
        }
        Log.i("Picasso", "Image downloaded for: " + space.getName());
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        m_2 markerOptions = new m_2();
        Log.i("Picasso", "onBitmapFailed for: " + space.getName());
        markerOptions.d(location);
        // The fallback is the default_marker drawable scaled to a fixed 75 by 100 pixels, not dp,
        // so its size on screen varies with screen density.
        b defaultIcon = h_2.n1(
                Bitmap.createScaledBitmap(
                        ((BitmapDrawable)owner.activity.getResources().getDrawable(R.drawable.default_marker)).getBitmap(),
                        75,100,false));
        markerOptions.d_3 = defaultIcon;
        markerOptions.b_4 = space.getName();
        markerOptions.h_4 = true;
        l_2 marker = ((GoogleMapView) owner.mapView).googleMap.a(markerOptions);
        if (marker != null) {
            if (space != null) {
                marker.e(new MarkerTag(MarkerTag.MARKER_TYPE_PLACE, owner.building, owner.floor, space, null));
                space.setMarker(marker);
                space.setMarkerBitmapDescriptor(defaultIcon);
            }
            if (owner.building != null) {
                owner.building.addItemMarker(marker);
            }
        }
        Log.i("Picasso", "Failed for: " + space.getName());
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }
}
