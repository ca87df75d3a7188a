/*
 * Holds a map graph from JSON: a list of points and a connectivity table keyed by strings, plus a
 * map from floor to points.
 */
package app.map.model;

import com.google.gson.annotations.SerializedName;

import i.e.a.b.j.l.l_2;

import java.util.ArrayList;
import java.util.HashMap;

public class MapGraph {

    public class GraphPoint{
        @SerializedName("index")
        public Integer index;
        @SerializedName("floor")
        public String floor;
        @SerializedName("x")
        public Double x;
        @SerializedName("y")
        public Double y;
        @SerializedName("latitude")
        public Double latitude;
        @SerializedName("longitude")
        public Double longitude;
        /**
         * node and visited carry no annotation, and visited starts false.
         */
        public l_2 node;
        public boolean visited;
    }

    @SerializedName("points")
    public ArrayList<GraphPoint> points;
    /**
     * pointsByFloor has no annotation, so Gson fills it only when a "pointsByFloor" key is
     * present.
     */
    public HashMap<String, ArrayList<GraphPoint>> pointsByFloor;

    @SerializedName("connectivity")
    public HashMap<String, HashMap<String, Integer>> connectivity;

}
