/*
 * Ignores every int it is given; ZoomController registers it through the map's m() call.
 */
package app.map.overlay;

public class NoOpZoomListener implements i.e.a.b.j.b.f_2
{
    @Override
    public void a(int i)
    {
        // do nothing
    }
}
