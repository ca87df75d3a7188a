/*
 * Declares no methods; FloorMarkers holds one as its host, and the click listener casts it to
 * RendererWrapper.
 */
package app.map.overlay;

public interface FloorMarkerHost {
}
