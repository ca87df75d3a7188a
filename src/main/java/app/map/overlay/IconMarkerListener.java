/*
 * Stores the received icon marker on the overlay's area, and a null clears the area's earlier
 * reference.
 */
package app.map.overlay;

public class IconMarkerListener implements MarkerCallback
{
    public final AreaOverlay overlay;

    public IconMarkerListener(AreaOverlay overlay) { this.overlay = overlay; }

    @Override
    public void onMarkerReady(i.e.a.b.j.l.l_2 marker)
    {
        overlay.area.setIconMarker(marker);
    }
}
