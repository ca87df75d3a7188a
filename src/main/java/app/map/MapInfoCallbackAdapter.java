/*
 * Implements the empty MapInfoCallback; the constructor ignores its MapsFragment argument.
 */
package app.map;

import com.aldelia.injustcpss.ui.map.MapsFragment;

public class MapInfoCallbackAdapter implements MapInfoWindowAdapter.MapInfoCallback {

    public MapInfoCallbackAdapter(MapsFragment fragment) {}
}
