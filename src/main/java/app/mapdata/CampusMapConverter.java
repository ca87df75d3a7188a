/*
 * RxJava mapping step that turns an ApiResponse holding a CampusMap into that CampusMap with
 * derived fields filled in. For each building it parses the string footprint into coordinates,
 * averages them into a center, builds a bounding box with north-east and south-west corners, and
 * sets hasMap when any floor lists a "physical_map". For each area with bounds it sets a center
 * from the numeric bounds. The CampusMap inside the response is changed in place and returned as
 * the same object.
 */
package app.mapdata;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.aldelia.maplibrary.data.entities.Coordinate;
import com.aldelia.maplibrary.data.entities.campusmap.Area;
import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.data.entities.campusmap.CampusMap;
import com.aldelia.maplibrary.data.entities.campusmap.Floor;
import com.aldelia.maplibrary.data.entities.campusmap.Map;

import app.network.model.ApiResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;

public class CampusMapConverter implements Function {
    @Override
    public Object apply(Object data) {

        CampusMap campusMapResult = null;
        ApiResponse res = (ApiResponse) data;
        // Any status other than "success" skips all processing and returns null.
        if (res != null && res.status.equals("success")) {
            // res.data must be a CampusMap, or the casts throw ClassCastException.
            if (res.data != null && ((CampusMap) res.data).getBuildings() != null) {
                // Footprint entries are [longitude, latitude] string pairs. The center and the
                // coordinate list are set first, because the bounds below read that coordinate
                // list.
                for (int i = 0; i < ((CampusMap) res.data).getBuildings().size(); i++) {
                    ((Building) ((CampusMap) res.data).getBuildings().get(i)).setCenterCoordinate(getBuildingCenter(((Building) ((CampusMap) res.data).getBuildings().get(i)).getFootprint()));
                    ((Building) ((CampusMap) res.data).getBuildings().get(i)).setFootprintCoordinates(getBuildingFootprint(((Building) ((CampusMap) res.data).getBuildings().get(i)).getFootprint()));

                    //Get the LatLngBounds
                    LatLngBounds footprintBounds = null;
                    // A null footprint yields a null list here, so the building gets no bounds.
                    List<Coordinate> coordinates = (((Building) ((CampusMap) res.data).getBuildings().get(i)).getFootprintCoordinates());
                    if (coordinates != null) {
                        Double neLatitude = null;
                        Double neLongitude = null;
                        Double swLatitude = null;
                        Double swLongitude = null;
                        // Keeps a running min and max over the non-null coordinates, seeded by the
                        // first one; for example, (50,10), (52,12) and (51,9) give south-west
                        // (50,9) and north-east (52,12).
                        for (Coordinate c : coordinates) {
                            if (c == null)
                                continue;
                            if (neLatitude == null) {
                                neLatitude = c.getLatitude();
                                neLongitude = c.getLongitude();
                                swLatitude = neLatitude;
                                swLongitude = neLongitude;
                            } else {
                                if (c.getLatitude() > neLatitude)
                                    neLatitude = c.getLatitude();
                                if (c.getLatitude() < swLatitude)
                                    swLatitude = c.getLatitude();
                                if (c.getLongitude() > neLongitude)
                                    neLongitude = c.getLongitude();
                                if (c.getLongitude() < swLongitude)
                                    swLongitude = c.getLongitude();
                            }
                        }
                        // All four values are set once any coordinate has been seen; with none, no
                        // LatLngBounds is built. The south-west latitude never exceeds the
                        // north-east one, so LatLngBounds accepts the pair.
                        if (neLatitude != null && neLongitude != null && swLatitude != null && swLongitude != null)
                            footprintBounds = new LatLngBounds(new LatLng(swLatitude, swLongitude), new LatLng(neLatitude, neLongitude));
                    }
                    if (footprintBounds != null) {
                        ((Building) ((CampusMap) res.data).getBuildings().get(i)).setLatLngBounds(footprintBounds);
                        ((Building) ((CampusMap) res.data).getBuildings().get(i)).setNeCoordinate(new Coordinate(footprintBounds.northeast.latitude, footprintBounds.northeast.longitude));
                        ((Building) ((CampusMap) res.data).getBuildings().get(i)).setSwCoordinate(new Coordinate(footprintBounds.southwest.latitude, footprintBounds.southwest.longitude));
                    }


                    //Check if the building has any physicl maps
                    if (((Building) ((CampusMap) res.data).getBuildings().get(i)).getFloors() != null) {

                        // The break below leaves only the current floor's maps loop; later floors
                        // are still scanned, which can only set the same flag again. hasMap is
                        // never reset to false here.
                        for (Floor f : ((Building) ((CampusMap) res.data).getBuildings().get(i)).getFloors()) {
                            if (f != null && f.getMaps() != null) {
                                for (Map m : f.getMaps()) {
                                    if (m != null && m.getMapType() != null &&
                                            m.getMapType().equals("physical_map")) {
                                        (((Building) ((CampusMap) res.data).getBuildings().get(i))).setHasMap(true);
                                        break;
                                    }

                                }
                            }
                        }
                    }
                }

            }//End of Building loop


            //Find center points of areas
            if (res.data != null && ((CampusMap) res.data).getAreas() != null) {
                // Null areas and areas without bounds are skipped and keep their previous center.
                for (Area area : ((CampusMap) res.data).getAreas()) {
                    if (area != null && area.getBounds() != null) {
                        area.setCenterCoordinate(getBoundsCenter(area.getBounds()));
                    }
                }
            }

            campusMapResult = (CampusMap) res.data;
        }

        return campusMapResult;
    }

    /**
     * Averages [longitude, latitude] number pairs, skipping null entries and entries not of size
     * two; for example, [10,50] and [12,52] give latitude 51 and longitude 11. If no pair
     * qualifies, points stays 0 and both averages are NaN. An exception, such as one from a null
     * list, is printed and null is returned.
     */
    private Coordinate getBoundsCenter(List<List<Double>> footprint) {
        Double latitudeSum = 0.0;
        Double longitudeSum = 0.0;
        Double points = 0.0;

        Coordinate centerPoint = null;

        try {
            for (int i = 0; i < footprint.size(); i++) {
                if (footprint.get(i) != null && footprint.get(i).size() == 2) {
                    latitudeSum += footprint.get(i).get(1);
                    longitudeSum += footprint.get(i).get(0);
                    points++;
                }
            }

            centerPoint = new Coordinate(latitudeSum / points, longitudeSum / points);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return centerPoint;
    }

    /**
     * Same averaging as getBoundsCenter, but each value is parsed from a string, and a null
     * footprint returns null at once. A value that fails to parse ends the loop and null is
     * returned, because centerPoint is assigned only after the loop.
     */
    private Coordinate getBuildingCenter(List<List<String>> footprint) {
        Double latitudeSum = 0.0;
        Double longitudeSum = 0.0;
        Double points = 0.0;

        Coordinate centerPoint = null;

        if (footprint == null) return null;

        try {
            for (int i = 0; i < footprint.size(); i++) {
                if (footprint.get(i) != null && footprint.get(i).size() == 2) {
                    latitudeSum += Double.parseDouble(footprint.get(i).get(1));
                    longitudeSum += Double.parseDouble(footprint.get(i).get(0));
                    points++;
                }
            }

            centerPoint = new Coordinate(latitudeSum / points, longitudeSum / points);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return centerPoint;
    }

    /**
     * Converts string pairs to Coordinates, taking latitude from index 1 and longitude from index
     * 0 and dropping null or wrongly sized entries. If parsing fails part way, the coordinates
     * added so far are returned rather than null.
     */
    private List<Coordinate> getBuildingFootprint(List<List<String>> footprint) {
        List<Coordinate> footprintList = null;

        if (footprint == null) return null;

        try {
            footprintList = new ArrayList<>();
            for (int i = 0; i < footprint.size(); i++) {
                if (footprint.get(i) != null && footprint.get(i).size() == 2) {
                    footprintList.add(new Coordinate(Double.parseDouble(footprint.get(i).get(1)),
                            Double.parseDouble(footprint.get(i).get(0))));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return footprintList;
    }
}
