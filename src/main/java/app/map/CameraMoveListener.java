/*
 * Implements b.e_2 with a constructor that ignores its MapsFragment argument.
 */
package app.map;

import com.aldelia.injustcpss.ui.map.MapsFragment;

import i.e.a.b.j.b;

public class CameraMoveListener implements b.e_2 {
    public CameraMoveListener(MapsFragment fragment) {}
}
