/*
 * Gives each RouteOverlay a fixed reference back to its TravelRouteRenderer.
 */
package app.map.route;

public class RendererRef {
    public final TravelRouteRenderer renderer;

    public RendererRef(TravelRouteRenderer renderer) {
        this.renderer = renderer;
    }
}
