/*
 * Gson-mapped grid of points with a connectivity table of nested string-keyed maps, plus a
 * pointsMap index that fillPointsMap builds by grouping points on their floor string. After points
 * has been filled, for example by deserialization, fillPointsMap has to run before pointsMap
 * reflects it. Each call replaces the index, so later changes to points show only after another
 * call. Point holds coordinates, floor and index from the data, plus a marker and selected flag
 * set at runtime.
 */
package com.aldelia.maplibrary.data.entities.map;

import com.google.gson.annotations.SerializedName;

import i.e.a.b.j.l.l_2;

import java.util.ArrayList;
import java.util.HashMap;

public class GridMap {
    public GridMap() {
    }

    @SerializedName("connectivity")
    public HashMap<String, HashMap<String, Integer>> connectivity;

    @SerializedName("points")
    public ArrayList<Point> points;
    public HashMap<String, ArrayList<Point>> pointsMap;

    // Groups the points by their floor
    public void fillPointsMap(){

        // A new map is made on every call, so repeated calls don't duplicate points; with null
        // points the map is left empty, not null.
        pointsMap = new HashMap<>();
        if (points != null) {
            for (int i = 0; i < points.size(); i++) {
                Point point = points.get(i);
                if (point != null)
                {
                    // Concatenating with "" turns a null floor into the key "null", so entrypoint
                    // is never null; floors "1", "1" and null give key "1" with two points and key
                    // "null" with one.
                    String entrypoint = "" + points.get(i).getFloor();
                    if (entrypoint != null) {
                        if (!pointsMap.containsKey(entrypoint)) {
                            ArrayList<Point> pointsList = new ArrayList<>();
                            pointsMap.put(entrypoint, pointsList);

                        }
                        pointsMap.get(entrypoint).add(point);
                    }
                }
            }
        }
    }

    public HashMap<String, HashMap<String, Integer>> getConnectivity() {
        return connectivity;
    }

    public ArrayList<Point> getPoints() {
        return points;
    }

    public HashMap<String, ArrayList<Point>> getPointsMap() {
        return pointsMap;
    }

    public void setConnectivity(HashMap<String, HashMap<String, Integer>> connectivity) {
        this.connectivity = connectivity;
    }

    /**
     * Inner non-static class, so each Point belongs to an enclosing GridMap instance.
     */
    public class Point {

        @SerializedName("latitude")
        public Double latitude;
        @SerializedName("longitude")
        public Double longitude;
        @SerializedName("x")
        public Double x;
        @SerializedName("y")
        public Double y;

        @SerializedName("floor")
        public String floor;
        @SerializedName("index")
        public Integer index;

        public l_2 marker;
        public boolean selected;

        public String getFloor() {
            return floor;
        }

        public Integer getIndex() {
            return index;
        }

        public Double getLatitude() {
            return latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public l_2 getMarker() {
            return marker;
        }

        public Double getX() {
            return x;
        }

        public Double getY() {
            return y;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setMarker(l_2 marker) {
            this.marker = marker;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
