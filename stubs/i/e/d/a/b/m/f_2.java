package i.e.d.a.b.m;

import i.e.a.b.j.l.r_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the renamed maps-utils GeoJsonLineStringStyle: b(color) colour, c(width) width,
 * d(z) z-index.
 */
public class f_2 {

    private int color = 0xff000000;
    private float width = 10.0F;
    private float zIndex;
    private final List<b> features = new ArrayList<>();

    public void b(int color) {
        this.color = color;
        changed();
    }

    public void c(float width) {
        this.width = width;
        changed();
    }

    public void d(float z) {
        zIndex = z;
        changed();
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public float getZIndex() {
        return zIndex;
    }

    /** The polyline options these style values make. */
    public r_2 toPolylineOptions() {
        // Only colour, width and z-index reach the options here; the maps-utils line string style
        // also has geodesic, visible and pattern settings.
        r_2 options = new r_2();
        options.color(color).width(width).zIndex(zIndex);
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
