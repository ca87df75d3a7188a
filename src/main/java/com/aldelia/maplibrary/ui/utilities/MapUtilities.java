/*
 * Static helpers for map geometry and pin display: the great-circle distance between two
 * coordinates, the bounding box of a coordinate list, coordinates parsed from string pairs, and
 * the drawable and pixel size used for a pin type. Each method works only on its arguments and
 * keeps no state.
 */
package com.aldelia.maplibrary.ui.utilities;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.aldelia.maplibrary.R;
import com.aldelia.maplibrary.data.entities.Coordinate;

import java.util.ArrayList;
import java.util.List;

/**
 * MapUtilities
 */
public class MapUtilities {

    /**
     * get distance between to coordinate
     *
     * @param coordinate1 Coordinate
     * @param coordinate2 Coordinate
     * @param unit        char
     * @return Double distance
     */
    public static double distance(Coordinate coordinate1, Coordinate coordinate2, char unit) {
        // Uses the spherical law of cosines; both coordinates must be non-null. Example: (0,0) to
        // (0,1) gives cos of a 1° angle, which becomes 1°, then 60 × 1.1515 ≈ 69.09 miles, or
        // about 111.19 km with 'K'.
        double theta = coordinate1.getLongitude() - coordinate2.getLongitude();
        double dist = Math.sin(deg2rad(coordinate1.getLatitude())) * Math.sin(deg2rad(coordinate2.getLatitude()))
                + Math.cos(deg2rad(coordinate1.getLatitude())) * Math.cos(deg2rad(coordinate2.getLatitude()))
                * Math.cos(deg2rad(theta));
        // Clamps the value to [-1, 1] because rounding can push it slightly outside, and acos
        // would then return NaN, for example when the two points are the same.
        dist = Math.acos(Math.max(-1.0, Math.min(1.0, dist)));
        dist = dist * 180.0 / Math.PI;
        // One degree of arc is 60 nautical miles, and 1.1515 converts that to statute miles, so
        // any unit other than 'K' or 'N' returns miles.
        dist = dist * 60 * 1.1515;

        if (unit == 'K') {
            dist = dist * 1.609344;
        } else if (unit == 'N') {
            dist = dist * 0.8684;
        }
        return dist;
    }

    /**
     * get bounds from a list of coordinate
     *
     * @param coordinates List Coordinate
     * @return LatLngBounds bounds
     */
    public static LatLngBounds getBoundsFromLatLngList(List<Coordinate> coordinates) {

        // A null list gives null; an empty list, or one holding only nulls, also ends up returning
        // null below.
        if (coordinates == null) {
            return null;
        }

        // X holds latitude and Y holds longitude; all four stay null until the first non-null
        // coordinate sets them together.
        Double lowX = null;
        Double lowY = null;
        Double highX = null;
        Double highY = null;

        for (Coordinate coordinate : coordinates) {
            if (coordinate != null) {

                if (lowX == null) {
                    lowX = coordinate.getLatitude();
                    lowY = coordinate.getLongitude();
                    highX = lowX;
                    highY = lowY;
                } else {

                    // Example: (1,2) then (3,0) leaves lowX=1, highX=3, lowY=0, highY=2, so the
                    // bounds are (1,0) to (3,2).
                    if (coordinate.getLatitude() > highX) {
                        highX = coordinate.getLatitude();
                    }

                    if (coordinate.getLatitude() < lowX) {
                        lowX = coordinate.getLatitude();
                    }

                    if (coordinate.getLongitude() > highY) {
                        highY = coordinate.getLongitude();
                    }

                    if (coordinate.getLongitude() < lowY) {
                        lowY = coordinate.getLongitude();
                    }
                }
            }
        }

        if (lowX != null && highX != null && lowY != null && highY != null) {
            return new LatLngBounds(
                    new LatLng(lowX, lowY), new LatLng(highX, highY));
        }


        return null;
    }

    /**
     * get coordinates from a list of [longitude, latitude] string pairs
     *
     * @param latLngs List of string pairs
     * @return List Coordinate
     */
    public static List<Coordinate> getFootPrintCoordinates(List<List<String>> latLngs) {
        // A null input returns null and an empty input returns an empty list.
        List<Coordinate> coordinates = null;
        if (latLngs != null) {
            try {
                coordinates = new ArrayList<>();
                for (int i = 0; i < latLngs.size(); i++) {
                    // Entries that are null or do not have exactly two elements are skipped;
                    // element 1 is passed first and element 0 second, so ["10.5","20.25"] becomes
                    // Coordinate(20.25, 10.5).
                    if (latLngs.get(i) != null && latLngs.get(i).size() == 2)
                        coordinates.add(new Coordinate(
                                Double.parseDouble(latLngs.get(i).get(1)),
                                Double.parseDouble(latLngs.get(i).get(0))));
                }
            } catch (Exception e) {
                // A string that cannot be parsed stops the loop, and the coordinates parsed before
                // it are still returned.
                e.printStackTrace();
            }
        }
        return coordinates;
    }

    /**
     * get Icon drawable res for pin
     *
     * @param type String
     * @return Integer Icon
     */
    public static Integer getPinIcon(String type) {
        // A null type throws NullPointerException, because Java switches on a String by calling
        // its hashCode.
        switch (type) {
            case "ic_elev":
                return R.drawable.ic_elev;
            case "ic_sta":
                return R.drawable.ic_sta;
            case "ic_esc":
                return R.drawable.ic_esc;
            case "ic_ramp":
                return R.drawable.ic_ramp;
            case "ic_mww":
                return R.drawable.ic_mww;
            case "ic_bike":
                return R.drawable.ic_bike;
            case "ic_pry":
                return R.drawable.ic_pry;
            case "ic_conf":
                return R.drawable.ic_conf;
            case "ic_audi":
                return R.drawable.ic_audi;
            case "ic_clnc":
                return R.drawable.ic_clnc;
            case "ic_info":
                return R.drawable.ic_info;
            case "ic_counter":
                return R.drawable.ic_counter;
            case "ic_cashier":
                return R.drawable.ic_cashier;
            case "ic_atm":
                return R.drawable.ic_atm;
            case "ic_sect":
                return R.drawable.ic_sect;
            case "ic_wc":
                return R.drawable.ic_wc;
            case "ic_dispenser":
                return R.drawable.ic_dispenser;
            case "ic_kit":
                return R.drawable.ic_kit;
            case "ic_pk":
                return R.drawable.ic_pk;
            case "ic_util":
                return R.drawable.ic_util;
            case "ic_emg":
                return R.drawable.ic_emg;
            case "ic_exit":
                return R.drawable.ic_exit;
            // Any unknown type returns null, so callers must check for null before using the
            // result as a resource id.
            default:
                return null;
        }
    }

    /**
     * get Icon size for pin
     *
     * @param type String
     * @return Integer[] Icon size {WIDTH,Height}
     */
    public static Integer[] getPinIconSize(String type) {
        // Like getPinIcon, a null type throws NullPointerException.
        switch (type) {
            case "ic_clnc":
                return new Integer[]{48, 65};
            default:
                // A new array is returned on each call, so a caller can change it without
                // affecting other callers.
                return new Integer[]{54, 54};
        }
    }

    /**
     * For example, 180 degrees becomes π radians.
     */
    public static double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }
}
