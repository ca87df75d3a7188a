package i.e.a.b.j.l;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services maps' Polygon as the app names it (the real class name under the
 * renamed package): one polygon on the stand-in map, keeping its points, colours, stroke width,
 * z-index and whether it was removed.
 */
public class Polygon {

    private final transient GoogleMap map;
    private final List<LatLng> points;
    private final List<List<LatLng>> holes;
    private float strokeWidth;
    private int strokeColor;
    private int fillColor;
    private float zIndex;
    private boolean visible;
    private Object tag;
    private boolean removed;

    public Polygon(GoogleMap map, PolygonOptions options) {
        this.map = map;
        this.points = new ArrayList<>(options.a);
        this.holes = new ArrayList<>(options.b);
        this.strokeWidth = options.c;
        this.strokeColor = options.d;
        this.fillColor = options.e;
        this.zIndex = options.f;
        this.visible = options.g;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            map.onPolygonRemoved(this);
        }
    }

    /** True once removed or cleared (not in the real class). */
    public boolean isRemoved() {
        return removed;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public List<List<LatLng>> getHoles() {
        return new ArrayList<>(holes);
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
