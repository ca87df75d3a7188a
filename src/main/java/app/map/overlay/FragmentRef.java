/*
 * Holds a single final reference to a MapFragment, set once at construction.
 */
package app.map.overlay;

import com.aldelia.maplibrary.ui.mappage.MapFragment;

public class FragmentRef {

  public final MapFragment fragment;

    public FragmentRef(MapFragment fragment1)
    {
        fragment = fragment1;
    }

}
