package c.a0.c.y;

/**
 * Stand-in for kotlin.jvm.internal.markers.KMappedMarker (renamed c.a0.c.y.a), a marker.
 */
public interface a {
}
