package app.mapdata;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.aldelia.maplibrary.R;
import com.aldelia.maplibrary.data.entities.Coordinate;
import com.aldelia.maplibrary.data.entities.campusmap.Area;
import com.aldelia.maplibrary.ui.mapview.GoogleMapView;
import com.aldelia.maplibrary.ui.mapview.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import app.map.overlay.MarkerCallback;

/**
 * The map's small helpers: views drawn into bitmaps for label markers, dp to px, bounds overlap,
 * reading a stream, the label font and the area marker.
 */
public final class LabelBitmaps {

    private LabelBitmaps() {
    }

    /** Draws a view into a bitmap; a view not laid out yet is measured and laid out first. */
    public static Bitmap toBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public static Bitmap createLabelBitmap(View view) {
        return toBitmap(view);
    }

    public static Bitmap getViewBitmap(View view) {
        return toBitmap(view);
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** True when the two bounds share some area (touching edges count). */
    public static boolean boundsOverlap(LatLngBounds a, LatLngBounds b) {
        return a.southwest.latitude <= b.northeast.latitude
                && b.southwest.latitude <= a.northeast.latitude
                && a.southwest.longitude <= b.northeast.longitude
                && b.southwest.longitude <= a.northeast.longitude;
    }

    /** Reads the whole stream as UTF-8 text and closes it. */
    public static String readStream(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    /**
     * Replaces one of Typeface's static faces (e.g. "SERIF", which the label views use) with a
     * font from the assets. Where the platform does not allow it, the default face stays.
     */
    public static void overrideFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        try {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontAssetName);
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (Throwable e) {
            Log.w("LabelBitmaps", "font " + fontAssetName + " not applied: " + e);
        }
    }

    /**
     * Puts an area's marker at its centre: the icon at iconUrl when given (loaded by
     * MarkerIconTarget), else the default marker. The marker is tagged with the area and handed
     * to the callback (null when there is no map or centre).
     */
    public static void addAreaMarker(Activity activity, MapView mapView, Area area, String iconUrl,
                                     Coordinate center, MarkerCallback callback) {
        if (mapView == null || ((GoogleMapView) mapView).googleMap == null || center == null) {
            callback.onMarkerReady(null);
            return;
        }
        if (iconUrl != null && !iconUrl.equals("")) {
            com.squareup.picasso.Picasso.get().load(iconUrl).into(new MarkerIconTarget(center, mapView, area, callback));
            return;
        }
        i.e.a.b.j.l.m_2 options = new i.e.a.b.j.l.m_2();
        options.d(new LatLng(center.getLatitude(), center.getLongitude()));
        Bitmap icon = ((BitmapDrawable) activity.getResources().getDrawable(R.drawable.default_marker)).getBitmap();
        options.d_3 = i.e.a.b.h.b.h_2.n1(icon);
        i.e.a.b.j.l.l_2 marker = ((GoogleMapView) mapView).googleMap.a(options);
        if (marker != null) {
            marker.e(area);
        }
        callback.onMarkerReady(marker);
    }
}
