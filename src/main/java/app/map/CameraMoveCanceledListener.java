/*
 * Implements b.d; the constructor accepts a MapsFragment but stores nothing.
 */
package app.map;

import com.aldelia.injustcpss.ui.map.MapsFragment;

import i.e.a.b.j.b;

public class CameraMoveCanceledListener implements b.d {

    public CameraMoveCanceledListener(MapsFragment fragment) {}
}
