package app.map;

import com.aldelia.injustcpss.ui.map.MapsFragment;

public class ResourceStateObserver implements h.q.s_2 {


    public final MapsFragment fragment;

    public ResourceStateObserver(MapsFragment fragment){
        super();
        this.fragment = fragment;
    }
    @Override
    public void a(Object o) {
        FloorResource resource = (FloorResource) o;
        // Only SUCCESS loads a floor. Null, loading and failed resources are ignored.
        if (resource == null || resource.status != app.result.Resource.Status.SUCCESS.code) {
            return;
        }
        FloorRequest value = resource.value;
        MapsFragment.loadFloorOf(this.fragment, value.floor, value.mallId, value.zoom, value.animate, false);
    }
}
