package i.e.d.a.b;

/**
 * Stand-in for the renamed maps-utils data.Geometry: a feature's geometry; a() is
 * getGeometryType() ("Point", "LineString", "Polygon", "MultiPoint", "MultiLineString",
 * "MultiPolygon" or "GeometryCollection").
 */
public interface c {

    String a();
}
