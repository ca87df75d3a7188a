/*
 * Pairs a map point with a drawable resource id used for its marker icon.
 */
package app.map.route;

import com.aldelia.maplibrary.data.entities.navigation.Point;

public class FloorMarker {
    public Point point;
    public int iconRes;

    public FloorMarker(Point point, int iconRes) {
        this.point = point;
        this.iconRes = iconRes;
    }
}
