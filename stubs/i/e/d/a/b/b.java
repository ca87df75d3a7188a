package i.e.d.a.b;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the renamed maps-utils data.Feature: an id (a), string properties (b) and a
 * geometry (c, may be null).
 */
public class b {

    public final String a;
    public final Map<String, String> b;
    public c c;

    public b(c geometry, String id, Map<String, String> properties) {
        this.a = id;
        this.b = properties != null ? properties : new LinkedHashMap<String, String>();
        this.c = geometry;
    }

    @Override
    public String toString() {
        return "Feature{id=" + a + ", geometry=" + (c != null ? c.a() : null) + ", properties=" + b + "}";
    }
}
