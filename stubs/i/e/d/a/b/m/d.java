package i.e.d.a.b.m;

import com.google.android.gms.maps.GoogleMap;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import i.e.d.a.b.k_2;

/**
 * Stand-in for the renamed maps-utils GeoJsonLayer: parses the GeoJSON it is given (off the UI
 * thread is fine: nothing is drawn until the renderer's l(), addLayerToMap). Field a is the
 * renderer (a GeoJsonRenderer o_2); c() is getFeatures(), d(f) removeFeature(f), a()
 * removeLayerFromMap(), b(listener) setOnFeatureClickListener(listener).
 */
public class d {

    public final k_2 a;

    private i.e.d.a.b.d.a onFeatureClickListener;

    public d(GoogleMap map, JSONObject geoJson, i.e.d.a.a.c_2 markerManager, i.e.d.a.a.d polygonManager,
             i.e.d.a.a.e_2 polylineManager, i.e.d.a.a.a groundOverlayManager) {
        this.a = new o_2(map, j_2.parse(geoJson));
    }

    /** getFeatures */
    public Iterable<b> c() {
        List<b> features = new ArrayList<>();
        for (i.e.d.a.b.b feature : a.getFeatures()) {
            features.add((b) feature);
        }
        return features;
    }

    /** removeFeature */
    public void d(b feature) {
        a.removeFeature(feature);
    }

    /** removeLayerFromMap */
    public void a() {
        a.removeLayerFromMap();
    }

    /** setOnFeatureClickListener */
    public void b(i.e.d.a.b.d.a listener) {
        onFeatureClickListener = listener;
    }

    public boolean isLayerOnMap() {
        return a.isLayerOnMap();
    }

    /** A tap on a drawn feature: the click listener gets it (not in the real class). */
    public void performFeatureClick(i.e.d.a.b.b feature) {
        if (onFeatureClickListener != null) {
            onFeatureClickListener.a(feature);
        }
    }
}
