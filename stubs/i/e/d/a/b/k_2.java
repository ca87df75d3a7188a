/*
 * Each feature is mapped to the list of markers, polylines and polygons it was drawn as, and null
 * means not drawn yet. addLayerToMap draws only those null entries, and removeLayerFromMap erases
 * all of them and resets them to null. Styled features hold this renderer and call redraw when one
 * of their styles changes.
 */
package i.e.d.a.b;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import i.e.a.b.j.l.Polygon;
import i.e.a.b.j.l.Polyline;
import i.e.a.b.j.l.p_2;
import i.e.a.b.j.l.r_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the renamed maps-utils data.Renderer: keeps a layer's features and, while the
 * layer is on the map, draws each onto the (stand-in) map with its styles: points as markers,
 * line strings as polylines, polygons as polygons (multi-geometries and collections part by
 * part). b(feature) is addFeature.
 */
public class k_2 {

    private final transient GoogleMap map;
    private final Map<b, List<Object>> features = new LinkedHashMap<>();
    private boolean layerOnMap;

    public k_2(GoogleMap map, List<? extends b> features) {
        this.map = map;
        for (b feature : features) {
            attach(feature);
            this.features.put(feature, null);
        }
    }

    public GoogleMap getMap() {
        return map;
    }

    public boolean isLayerOnMap() {
        return layerOnMap;
    }

    /** The features, in the order they were added. */
    public List<b> getFeatures() {
        return new ArrayList<>(features.keySet());
    }

    /** What a feature was drawn as (markers, polylines, polygons), empty when not drawn. */
    public List<Object> getMapObjects(b feature) {
        List<Object> objects = features.get(feature);
        return objects != null ? Collections.unmodifiableList(objects) : Collections.emptyList();
    }

    /** addFeature: keeps the feature and draws it when the layer is on the map. */
    public void b(b feature) {
        if (!features.containsKey(feature)) {
            attach(feature);
            features.put(feature, null);
        }
        if (layerOnMap && features.get(feature) == null) {
            features.put(feature, draw(feature));
        }
    }

    public void removeFeature(b feature) {
        if (features.containsKey(feature)) {
            erase(features.remove(feature));
            if (feature instanceof i.e.d.a.b.m.b) {
                ((i.e.d.a.b.m.b) feature).setRenderer(null);
            }
        }
    }

    public void addLayerToMap() {
        layerOnMap = true;
        for (Map.Entry<b, List<Object>> entry : features.entrySet()) {
            if (entry.getValue() == null) {
                entry.setValue(draw(entry.getKey()));
            }
        }
    }

    public void removeLayerFromMap() {
        for (Map.Entry<b, List<Object>> entry : features.entrySet()) {
            erase(entry.getValue());
            entry.setValue(null);
        }
        layerOnMap = false;
    }

    /** Draws the feature again with its current styles, if it is drawn now. */
    public void redraw(b feature) {
        if (layerOnMap && features.get(feature) != null) {
            erase(features.get(feature));
            features.put(feature, draw(feature));
        }
    }

    private void attach(b feature) {
        if (feature instanceof i.e.d.a.b.m.b) {
            ((i.e.d.a.b.m.b) feature).setRenderer(this);
        }
    }

    private List<Object> draw(b feature) {
        List<Object> objects = new ArrayList<>();
        if (feature.c != null) {
            i.e.d.a.b.m.b styled = feature instanceof i.e.d.a.b.m.b ? (i.e.d.a.b.m.b) feature
                    : new i.e.d.a.b.m.b(null, null, null);
            drawGeometry(feature.c, styled, objects);
        }
        return objects;
    }

    private void drawGeometry(c geometry, i.e.d.a.b.m.b style, List<Object> objects) {
        if (geometry instanceof i.e.d.a.b.m.k_2) {
            i.e.a.b.j.l.m_2 options = style.e.toMarkerOptions();
            options.position(((i.e.d.a.b.m.k_2) geometry).a);
            objects.add(map.addMarker(options));
        } else if (geometry instanceof i.e.d.a.b.m.e_2) {
            r_2 options = style.f.toPolylineOptions();
            options.addAll(((i.e.d.a.b.m.e_2) geometry).a);
            objects.add(map.addPolyline(options));
        } else if (geometry instanceof i.e.d.a.b.m.m_2) {
            i.e.d.a.b.m.m_2 polygon = (i.e.d.a.b.m.m_2) geometry;
            p_2 options = style.g.toPolygonOptions();
            options.addAll(polygon.c());
            for (List<LatLng> hole : polygon.b()) {
                options.b.add(hole);
            }
            objects.add(map.addPolygon(options));
        } else if (geometry instanceof i.e.d.a.b.m.h_2) {
            for (c part : ((i.e.d.a.b.m.h_2) geometry).a) {
                drawGeometry(part, style, objects);
            }
        } else if (geometry instanceof i.e.d.a.b.m.g_2) {
            for (c part : ((i.e.d.a.b.m.g_2) geometry).a) {
                drawGeometry(part, style, objects);
            }
        } else if (geometry instanceof i.e.d.a.b.m.i_2) {
            for (c part : ((i.e.d.a.b.m.i_2) geometry).a) {
                drawGeometry(part, style, objects);
            }
        } else if (geometry instanceof i.e.d.a.b.m.c_2) {
            for (c part : ((i.e.d.a.b.m.c_2) geometry).a) {
                drawGeometry(part, style, objects);
            }
        }
    }

    private static void erase(List<Object> objects) {
        if (objects == null) {
            return;
        }
        for (Object object : objects) {
            if (object instanceof Marker) {
                ((Marker) object).remove();
            } else if (object instanceof Polyline) {
                ((Polyline) object).remove();
            } else if (object instanceof Polygon) {
                ((Polygon) object).remove();
            }
        }
    }
}
