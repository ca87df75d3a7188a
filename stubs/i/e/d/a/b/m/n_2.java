package i.e.d.a.b.m;

import i.e.a.b.j.l.p_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the renamed maps-utils GeoJsonPolygonStyle: b(color) fill colour, c(color) stroke
 * colour, d(width) stroke width, e(z) z-index.
 */
public class n_2 {

    private int fillColor;
    private int strokeColor = 0xff000000;
    private float strokeWidth = 10.0F;
    private float zIndex;
    private final List<b> features = new ArrayList<>();

    public void b(int color) {
        fillColor = color;
        changed();
    }

    public void c(int color) {
        strokeColor = color;
        changed();
    }

    public void d(float width) {
        strokeWidth = width;
        changed();
    }

    public void e(float z) {
        zIndex = z;
        changed();
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public float getZIndex() {
        return zIndex;
    }

    /** The polygon options these style values make. */
    public p_2 toPolygonOptions() {
        // The maps-utils polygon style also has geodesic, visible and stroke pattern settings;
        // this stub has none and sets only these four values.
        p_2 options = new p_2();
        options.fillColor(fillColor).strokeColor(strokeColor).strokeWidth(strokeWidth).zIndex(zIndex);
        return options;
    }

    void attach(b owner) {
        if (!features.contains(owner)) {
            features.add(owner);
        }
    }

    private void changed() {
        for (b owner : new ArrayList<>(features)) {
            owner.styleChanged(this);
        }
    }
}
