package app.map;

import com.aldelia.injustcpss.data.entities.Floor;
import com.aldelia.injustcpss.data.entities.Mall;

/**
 * What the mall map asks the view model to load for one floor (GeoJSON, shops, theme or grid
 * map), and what the answer carries back to the fragment: the mall, the floor, the mall id, the
 * floor index and whether the mall was not the selected one.
 */
public class FloorRequest {
    public Mall mall;
    public Floor floor;
    public String mallId;
    public int zoom;
    public boolean animate;

    public FloorRequest(Mall mall, Floor floor, String mallId, int floorIndex, boolean isMallChanged) {
        this.mall = mall;
        this.floor = floor;
        this.mallId = mallId;
        this.zoom = floorIndex;
        this.animate = isMallChanged;
    }
}
