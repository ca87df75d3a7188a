/*
 * Turns parsed map features into MapPlace objects. Each feature's "name" goes to
 * PlaceTypeIndex.findStyle, and only features whose name resolves to a style become places. Each
 * place gets the mall id and name, the floor name and a position from its geometry. toPlace
 * converts a single feature and accepts three geometry types, while toPlaces walks a whole
 * collection and builds places only from "Polygon" features. centroid supplies the position as the
 * plain mean of the points.
 */
package app.map.model;

import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.aldelia.injustcpss.data.entities.Floor;
import com.aldelia.injustcpss.data.entities.Mall;

import i.e.d.a.b.m.b;
import i.e.d.a.b.m.d;
import i.e.d.a.b.m.e_2;
import i.e.d.a.b.m.k_2;
import i.e.d.a.b.m.m_2;

import java.util.ArrayList;
import java.util.List;

public class FeatureCollection {

    @SerializedName("type")
    public String type;
    @SerializedName("features")
    public List<Object> features = null;

    public static MapPlace toPlace(i.e.d.a.b.b feature, PlaceTypeIndex index, Mall mall, Floor floor){
        MapPlace place = null;
        try {
            // The name defaults to "", and findStyle returns null for "" because it has no "_", so
            // a feature without a name gives no place.
            String name = "";
            if(feature.b.get("name") != null)
                name = feature.b.get("name");

            if (name != null) {
                if (index != null) {
                    // For example, the name "ABC_12" looks up the style under "ABC".
                    PlaceStyle style = index.findStyle(name);
                    if (style != null) {
                        place = new MapPlace();
                        place.placeId = name;
                        place.mallId = mall.id;
                        place.mallName = mall.name;
                        place.floor = floor.name;
                        place.style = style;
                        LatLng center = null;
                        // The geometry type string chooses how the center is found: "Polygon" and
                        // "LineString" average their points through centroid, "Point" uses its
                        // LatLng as it is, and any other type leaves center null.
                        if(feature.c.a().equals("Polygon")) {
                            center = centroid(((m_2) feature.c).c());
                        }
                        else if(feature.c.a().equals("LineString")){
                            center = centroid((ArrayList) ((e_2) feature.c).a);
                        }
                        else if(feature.c.a().equals("Point")) {
                            center = ((k_2) feature.c).a;
                        }
                        if(center != null) {
                            place.lat = center.latitude;
                            place.lng = center.longitude;
                        }
                        else {
                            // places without a position are dropped
                            place = null;
                        }
                    }
                }
            }
        }
        catch (Exception ex){
            // Errors such as a failed cast or a null mall or floor are printed and not rethrown.
            ex.printStackTrace();
        }
        return place;
    }

    public static ArrayList<MapPlace> toPlaces(d kml, PlaceTypeIndex index, Mall mall, Floor floor){
        ArrayList<MapPlace> places = new ArrayList<>();
        for(b feature : kml.c()){
            if((feature.b.get("mag") != null) && feature.b.containsKey("place")){
                double mag = Double.parseDouble(feature.b.get("mag"));
            }
            else if(feature.c.a().equals("Polygon")){
                try{
                    Log.i("Geometry", "Polygon");
                    String name = "";
                    if(feature.b.get("name") != null)
                        name = feature.b.get("name");
                    Log.i("Polygon Name", name);


                    if (name != null) {
                        if (index != null) {
                            PlaceStyle style = index.findStyle(name);
                            if (style != null) {
                                MapPlace place = new MapPlace();
                                place.placeId = name;
                                place.mallId = mall.id;
                                place.mallName = mall.name;
                                place.floor = floor.name;
                                place.style = style;
                                // An empty point list gives NaN for lat and lng, not an exception.
                                LatLng center = centroid(((m_2) feature.c).c());
                                place.lat = center.latitude;
                                place.lng = center.longitude;
                                places.add(place);
                            }
                        }
                    }
                }
                catch (Exception ex){
                    // Because the try sits inside the loop, a failing feature is skipped and the
                    // loop goes on with the rest.
                    ex.printStackTrace();
                }
            }
            else if(feature.c.a().equals("LineString")){
                // line strings are skipped
            }
            else if(feature.c.a().equals("Point")){
                Log.i("Geometry", "Point");
                String name = "";
                if(feature.b.get("name") != null)
                    name = feature.b.get("name");
                Log.i("Polygon Name", name);
            }
        }

        return places;
    }

    /**
     * Averages latitudes and longitudes separately, with no weighting by area. For example, (0,0),
     * (2,0), (2,2) and (0,2) give (1,1). An empty list gives 0/0, which is NaN in double
     * arithmetic.
     */
    public static LatLng centroid(ArrayList<LatLng> points) {
        double x = 0.0;
        double y = 0.0;
        for (int i = 0; i < points.size(); i++) {
            x += points.get(i).latitude;
            y += points.get(i).longitude;
        }
        return new LatLng(x/points.size(), y/points.size());
    }

}
