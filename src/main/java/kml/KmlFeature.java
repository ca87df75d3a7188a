package kml;

/** A KML feature: its geometry and its style, by id or inline. */
public class KmlFeature {
    public final Object geometry;
    public final String styleId;
    public final Object inlineStyle;

    protected KmlFeature(Object geometry, String styleId, Object inlineStyle) {
        this.geometry = geometry;
        this.styleId = styleId;
        this.inlineStyle = inlineStyle;
    }
}
