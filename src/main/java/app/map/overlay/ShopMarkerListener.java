/*
 * Stores the received shop marker on the overlay's area, but ignores null so any existing
 * reference is kept.
 */
package app.map.overlay;

public class ShopMarkerListener implements MarkerCallback
{
    public final AreaOverlay overlay;

    public ShopMarkerListener(AreaOverlay overlay) { this.overlay = overlay; }

    @Override
    public void onMarkerReady(i.e.a.b.j.l.l_2 marker)
    {
        if (marker != null)
            overlay.area.setMarker(marker);
    }
}
