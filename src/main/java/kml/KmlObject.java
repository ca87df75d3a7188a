/*
 * Holds the values shared by KML objects in public final fields that the protected constructor
 * sets once, so instances come only from subclasses or from code in this package. Geometry stays
 * untyped.
 */
package kml;

import java.util.Map;

/** The parts every KML object carries: id, name, description, style reference, geometry, properties. */
public class KmlObject {
    public final String id;
    public final String name;
    public final String description;
    public final String styleUrl;
    public final Object geometry;
    public final Map<String, String> properties;

    protected KmlObject(String id, String name, String description, String styleUrl, Object geometry,
                        Map<String, String> properties) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.styleUrl = styleUrl;
        this.geometry = geometry;
        // The map reference is kept as passed in, so later changes by the caller show through this
        // field.
        this.properties = properties;
    }
}
