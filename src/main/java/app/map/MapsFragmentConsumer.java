/*
 * Declares one method, injectMapsFragment, that accepts a MapsFragment.
 */
package app.map;

import com.aldelia.injustcpss.ui.map.MapsFragment;

public interface MapsFragmentConsumer {
    public void injectMapsFragment(MapsFragment t);
}
