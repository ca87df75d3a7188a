/*
 * Groups a label's location, name, options and placed marker; MarkerSnapshotTask fills in marker
 * once the label is drawn.
 */
package app.map;

import com.google.android.gms.maps.model.LatLng;

import i.e.a.b.j.l.i_2;
import i.e.a.b.j.l.l_2;

public class MallMarkerData {
    public i_2 options;
    public LatLng location;
    public l_2 marker;
    public String name;
}
