/*
 * Mutable record for one navigation step. It mixes instruction text read by Gson with map
 * coordinates, links to its RouteStep and StepGroup, and progress values.
 */
package i.g.a.u.a.navigation;

import com.google.gson.annotations.SerializedName;
import com.aldelia.maplibrary.data.entities.Coordinate;

public class DirectionStep {

    public String label;
    public double latitude;
    public double longitude;
    public double bearing;

    /**
     * Starts at Double.MAX_VALUE, so any finite cost assigned later compares lower; visited starts
     * false alongside it.
     */
    public Double cost = Double.MAX_VALUE;

    public boolean visited = false;

    @SerializedName("maneuver")
    public String maneuver;

    @SerializedName("liveInstructions")
    public String liveInstructions;
    @SerializedName("liveManeuver")
    public String liveManeuver;
    @SerializedName("html_instructions")
    public String htmlInstructions;

    public Double distance;

    public Coordinate startCoordinate;

    public Coordinate endCoordinate;

    /**
     * Boxed so that null can mean "not yet set", distinct from index 0.
     */
    public Integer startIndex = null;
    public Integer endIndex = null;

    public Coordinate startPoint;

    public RouteStep primaryStep;
    public RouteStep alternateStep;

    public StepGroup stepGroup;
    // progress along the route (TurnByTurnViewModel.updateDistances)
    public double remainingStepDistance;
    public double traveledDistance;
    public double remainingTime;
}
