package i.e.d.a.b.m;

import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import i.e.d.a.b.c;

/**
 * Stand-in for the renamed maps-utils GeoJsonParser (the code never names it; this name is chosen
 * here): reads a GeoJSON object (a FeatureCollection, a Feature or a bare geometry) into
 * features. Properties become strings (numbers as their text, JSON null as null); coordinates are
 * [longitude, latitude]. A feature that cannot be read is logged and left out.
 */
public final class j_2 {

    private static final String TAG = "GeoJsonParser";

    private j_2() {
    }

    /**
     * The maps-utils parser also reads a "bbox" member into the layer's bounding box; this stub
     * ignores "bbox" wherever it appears.
     */
    public static List<b> parse(JSONObject geoJson) {
        List<b> features = new ArrayList<>();
        String type = geoJson.optString("type", "");
        try {
            if ("FeatureCollection".equals(type)) {
                JSONArray array = geoJson.optJSONArray("features");
                if (array == null) {
                    Log.w(TAG, "FeatureCollection without features");
                    return features;
                }
                for (int i = 0; i < array.length(); i++) {
                    JSONObject feature = array.optJSONObject(i);
                    if (feature != null && "Feature".equals(feature.optString("type"))) {
                        b parsed = parseFeature(feature);
                        if (parsed != null) {
                            features.add(parsed);
                        }
                    } else {
                        Log.w(TAG, "Index of feature " + i + " is not a Feature");
                    }
                }
            } else if ("Feature".equals(type)) {
                b parsed = parseFeature(geoJson);
                if (parsed != null) {
                    features.add(parsed);
                }
            } else {
                c geometry = parseGeometry(geoJson);
                if (geometry != null) {
                    features.add(new b(geometry, null, new LinkedHashMap<String, String>()));
                } else {
                    Log.w(TAG, "GeoJSON file could not be parsed.");
                }
            }
        } catch (JSONException e) {
            Log.w(TAG, "GeoJSON file could not be parsed: " + e);
        }
        return features;
    }

    private static b parseFeature(JSONObject feature) {
        try {
            String id = feature.has("id") && !feature.isNull("id") ? feature.getString("id") : null;
            Map<String, String> properties = new LinkedHashMap<>();
            JSONObject props = feature.optJSONObject("properties");
            if (props != null) {
                Iterator<String> keys = props.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    properties.put(key, props.isNull(key) ? null : props.getString(key));
                }
            }
            c geometry = null;
            JSONObject geometryJson = feature.optJSONObject("geometry");
            if (geometryJson != null) {
                geometry = parseGeometry(geometryJson);
                if (geometry == null) {
                    return null;
                }
            }
            return new b(geometry, id, properties);
        } catch (JSONException e) {
            Log.w(TAG, "Feature could not be successfully parsed " + feature);
            return null;
        }
    }

    private static c parseGeometry(JSONObject geometry) throws JSONException {
        String type = geometry.optString("type", "");
        if ("GeometryCollection".equals(type)) {
            JSONArray array = geometry.getJSONArray("geometries");
            List<c> parts = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                c part = parseGeometry(array.getJSONObject(i));
                if (part != null) {
                    parts.add(part);
                }
            }
            return new c_2(parts);
        }
        JSONArray coordinates = geometry.optJSONArray("coordinates");
        if (coordinates == null) {
            return null;
        }
        switch (type) {
            case "Point":
                return new k_2(coordinate(coordinates));
            case "MultiPoint":
                List<k_2> points = new ArrayList<>();
                for (LatLng point : coordinateList(coordinates)) {
                    points.add(new k_2(point));
                }
                return new h_2(points);
            case "LineString":
                return new e_2(coordinateList(coordinates));
            case "MultiLineString":
                List<e_2> lines = new ArrayList<>();
                for (int i = 0; i < coordinates.length(); i++) {
                    lines.add(new e_2(coordinateList(coordinates.getJSONArray(i))));
                }
                return new g_2(lines);
            case "Polygon":
                return new m_2(rings(coordinates));
            case "MultiPolygon":
                List<m_2> polygons = new ArrayList<>();
                for (int i = 0; i < coordinates.length(); i++) {
                    polygons.add(new m_2(rings(coordinates.getJSONArray(i))));
                }
                return new i_2(polygons);
            default:
                return null;
        }
    }

    private static LatLng coordinate(JSONArray pair) throws JSONException {
        return new LatLng(pair.getDouble(1), pair.getDouble(0));
    }

    private static List<LatLng> coordinateList(JSONArray array) throws JSONException {
        List<LatLng> points = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            points.add(coordinate(array.getJSONArray(i)));
        }
        return points;
    }

    private static List<List<LatLng>> rings(JSONArray array) throws JSONException {
        List<List<LatLng>> rings = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            rings.add(coordinateList(array.getJSONArray(i)));
        }
        return rings;
    }
}
