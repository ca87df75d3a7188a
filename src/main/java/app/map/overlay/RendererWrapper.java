/*
 * Holds one FloorRenderer in a final field as a FloorMarkerHost.
 */
package app.map.overlay;

public class RendererWrapper implements FloorMarkerHost {
    public final FloorRenderer floorRenderer;

    public RendererWrapper(FloorRenderer renderer){
        floorRenderer = renderer;
    }



}
