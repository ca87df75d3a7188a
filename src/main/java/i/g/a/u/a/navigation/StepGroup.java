/*
 * Groups one Google or campus step with its points and LatLng polyline. Unlike the one in
 * RouteStep, this polyline is not transient, so serializers include it.
 */
package i.g.a.u.a.navigation;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.maplibrary.data.entities.navigation.GoogleStep;
import com.aldelia.maplibrary.data.entities.navigation.Point;
import com.aldelia.maplibrary.data.entities.navigation.Step;

import java.util.List;

public class StepGroup {

    public GoogleStep googleStep;
    public Step campusStep;
    public List<Point> points;
    public List<LatLng> polyline;
}
