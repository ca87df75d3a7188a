/*
 * Picasso Target that acts on a loaded bitmap at a fixed coordinate. On success it builds an m_2
 * holding the coordinate's LatLng and the bitmap scaled to 75 by 75, passes it to the
 * GoogleMapView's googleMap.a, calls e(tag) on a non-null result, and hands the result, or null,
 * to onMarkerReady. The failure and prepare-load methods do nothing, so the callback is not called
 * when the image fails.
 */
package app.mapdata;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.maplibrary.data.entities.Coordinate;
import com.aldelia.maplibrary.ui.mapview.GoogleMapView;
import com.aldelia.maplibrary.ui.mapview.MapView;

import app.map.overlay.MarkerCallback;

import i.e.a.b.j.l.l_2;
import i.e.a.b.j.l.m_2;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public final class MarkerIconTarget implements Target {

    public final Coordinate coordinate;
    public final MapView mapView;
    public final Object tag;
    public final MarkerCallback callback;


    public MarkerIconTarget(Coordinate coordinate, MapView mapView, Object tag, MarkerCallback callback) {
        this.coordinate = coordinate;
        this.mapView = mapView;
        this.tag = tag;
        this.callback = callback;
    }


    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
    }

    @Override
    public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {

        m_2 markerOptions = new m_2();
        markerOptions.d(new LatLng(coordinate.getLatitude(), coordinate.getLongitude()));
        // Scaling ignores the source aspect ratio, and filtering is off.
        markerOptions.d_3 = i.e.a.b.h.b.h_2.n1(Bitmap.createScaledBitmap(bitmap, 75,75,false));

        // mapView must be a GoogleMapView, or this cast throws ClassCastException.
        l_2 marker = ((GoogleMapView) mapView).googleMap.a(markerOptions);
        if (marker != null) {
            marker.e(tag);

            if (callback != null) {
                callback.onMarkerReady(marker);
            }
        } else {
            if (callback != null) {
                callback.onMarkerReady(null);
            }
        }
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
