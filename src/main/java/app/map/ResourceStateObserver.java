/*
 * Acts on FloorResource updates. Only a SUCCESS status leads to MapsFragment.loadFloorOf with the
 * request's floor, mall id, zoom and animate flag.
 */
package app.map;

import com.aldelia.injustcpss.ui.map.MapsFragment;

public class ResourceStateObserver implements androidx.lifecycle.Observer {


    public final MapsFragment fragment;

    public ResourceStateObserver(MapsFragment fragment){
        super();
        this.fragment = fragment;
    }
    @Override
    public void onChanged(Object o) {
        FloorResource resource = (FloorResource) o;
        if (resource == null || resource.status != app.result.Resource.Status.SUCCESS.code) {
            return;
        }
        // value is dereferenced without a check, so a SUCCESS resource must carry a non-null
        // request.
        FloorRequest value = resource.value;
        MapsFragment.loadFloorOf(this.fragment, value.floor, value.mallId, value.zoom, value.animate, false);
    }
}
