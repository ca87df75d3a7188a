/*
 * One drawable step of a route, holding either a Google step or a campus Step, with type naming
 * which one. It also carries the step's points, parking footprint and visibility.
 */
package i.g.a.u.a.navigation;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.maplibrary.data.entities.navigation.GoogleLeg;
import com.aldelia.maplibrary.data.entities.navigation.GoogleStep;
import com.aldelia.maplibrary.data.entities.navigation.ParkingFootprint;
import com.aldelia.maplibrary.data.entities.navigation.Point;
import com.aldelia.maplibrary.data.entities.navigation.Step;

import java.util.List;

public class RouteStep {

    public GoogleStep googleStep;
    public Step campusStep;
    public boolean visible = true;
    public List<Point> points;
    public ParkingFootprint parkingFootprint;
    /**
     * Marked transient, so both Java serialization and Gson skip it by default. It is null after a
     * round trip and has to be rebuilt.
     */
    public transient List<LatLng> polyline;
    public String type;

    public RouteStep(GoogleStep googleStep, GoogleLeg leg) {

        this.googleStep = googleStep;
        this.type = "google-step";
    }

    public RouteStep(Step step) {

        this.campusStep = step;
        this.type = "campus-step";
    }
}
