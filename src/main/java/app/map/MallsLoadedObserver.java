/*
 * Handles each new mall list: it stores the list on the fragment, rebuilds the id lookup, adds
 * mall markers, then resumes any pending navigation.
 */
package app.map;

import com.aldelia.injustcpss.data.entities.Mall;
import com.aldelia.injustcpss.ui.map.MapsFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class MallsLoadedObserver implements androidx.lifecycle.Observer {

    public final MapsFragment fragment;

    public MallsLoadedObserver(MapsFragment fragment){
        super();
        this.fragment = fragment;
    }
    @Override
    public void onChanged(Object o) {
        ArrayList malls = (ArrayList) o;
        this.fragment.malls = malls;
        if (malls != null) {
            // The map is rebuilt from scratch, and a duplicate id keeps the later mall. A null
            // list keeps the previous map but still reaches addMallMarkers.
            this.fragment.mallsById = new HashMap<>();
            for (int i = 0; i < malls.size(); i++) {
                this.fragment.mallsById.put(((Mall) malls.get(i)).id, (Mall) malls.get(i));
            }
        }
        this.fragment.addMallMarkers(malls);
        if (this.fragment.navigationListener != null) {
            // The cast assumes any listener set here is a MallSelectListener. Navigation starts
            // only after markers are added, and the listener is not cleared afterwards.
            MallSelectListener listener = (MallSelectListener) this.fragment.navigationListener;
            listener.activity.navigator.startNavigation(listener.location,false);
        }
    }
}
