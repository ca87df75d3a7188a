/*
 * Receives a marker object once it has been made, so the implementer can store it.
 */
package app.map.overlay;

public interface MarkerCallback
{
    void onMarkerReady(i.e.a.b.j.l.l_2 marker);
}
