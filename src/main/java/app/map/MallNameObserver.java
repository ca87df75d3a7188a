package app.map;

import com.aldelia.injustcpss.ui.map.MapsFragment;

public class MallNameObserver implements h.q.s_2 {

    public final MapsFragment fragment;

    public MallNameObserver(MapsFragment fragment){
        super();
        this.fragment = fragment;
    }
    @Override
    public void a(Object o) {
        FloorRequest floorRequest = (FloorRequest) o;
        // Null requests and requests without a mall id draw nothing.
        if (floorRequest == null || floorRequest.mallId == null) {
            return;
        }
        MapsFragment.addGridMarkersOf(this.fragment, floorRequest.mallId);
    }
}
