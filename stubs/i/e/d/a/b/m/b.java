package i.e.d.a.b.m;

import java.util.Map;

import i.e.d.a.b.c;
import i.e.d.a.b.k_2;

/**
 * Stand-in for the renamed maps-utils GeoJsonFeature: a feature with its point (e), line string
 * (f) and polygon (g) styles, never null. d(style), c(style) and e(style) set them; a change of
 * style redraws the feature when its layer is on the map, as in maps-utils.
 */
public class b extends i.e.d.a.b.b {

    public l_2 e;
    public f_2 f;
    public n_2 g;

    private k_2 renderer;

    public b(c geometry, String id, Map<String, String> properties) {
        super(geometry, id, properties);
        d(new l_2());
        c(new f_2());
        e(new n_2());
    }

    /** setPointStyle */
    public void d(l_2 style) {
        if (style == null) {
            throw new IllegalArgumentException("Point style cannot be null");
        }
        e = style;
        style.attach(this);
        styleChanged(style);
    }

    /** setLineStringStyle */
    public void c(f_2 style) {
        if (style == null) {
            throw new IllegalArgumentException("Line string style cannot be null");
        }
        f = style;
        style.attach(this);
        styleChanged(style);
    }

    /** setPolygonStyle */
    public void e(n_2 style) {
        if (style == null) {
            throw new IllegalArgumentException("Polygon style cannot be null");
        }
        g = style;
        style.attach(this);
        styleChanged(style);
    }

    /** Called by the renderer this feature is added to. */
    public void setRenderer(k_2 renderer) {
        this.renderer = renderer;
    }

    void styleChanged(Object style) {
        if (renderer != null && (style == e || style == f || style == g)) {
            renderer.redraw(this);
        }
    }
}
