package i.e.d.a.b.d;

/**
 * Stand-in for the renamed maps-utils data.Layer.OnFeatureClickListener: a(feature) is
 * onFeatureClick(feature).
 */
public interface a {

    void a(i.e.d.a.b.b feature);
}
