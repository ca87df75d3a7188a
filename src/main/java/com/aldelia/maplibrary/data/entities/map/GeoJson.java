/*
 * Styles and reads map features from collection.c(), choosing a branch by the geometry type string
 * in feat.c.a() and reading keys such as name, fill, stroke, stroke-width, their opacities and
 * zIndex from feat.b. applyCustomStyle, applyFillColor and addColorsToMarkers build objects from
 * these keys and pass them to the feature through feat.e, feat.c or feat.d; applyFillColor changes
 * the object already held in feat.g, so something must set it first. Colors are built as #AARRGGBB
 * strings: opacity becomes the alpha byte, and the deselect flag decides where DeSelectColor
 * replaces the RGB part. getPlace and getPlaces match feature names against a Theme and turn
 * matches into Place objects centred on visualization_rp or on the mean of the geometry's points.
 * footprintToGeoJson goes the other way, building a one-polygon feature collection from pairs of
 * coordinate strings.
 */
package com.aldelia.maplibrary.data.entities.map;

import android.graphics.Color;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.data.entities.campusmap.Floor;

import i.e.a.b.h.b.h_2;
import i.e.d.a.b.m.b;
import i.e.d.a.b.m.d;
import i.e.d.a.b.m.e_2;
import i.e.d.a.b.m.f_2;
import i.e.d.a.b.m.k_2;
import i.e.d.a.b.m.l_2;
import i.e.d.a.b.m.m_2;
import i.e.d.a.b.m.n_2;

import java.util.ArrayList;
import java.util.List;

import s.b.c_2;

public class GeoJson {
    /**
     * Six hex digits used as an RGB part; the styling methods prefix them with a two-digit alpha
     * to form #AARRGGBB, and footprintToGeoJson writes the same digits as its fill.
     */
    public static final String DeSelectColor = "72c3d6";

    public GeoJson() {
    }
    @SerializedName("type")
    public String type;
    @SerializedName("features")
    public List<Feature> features = null;

    public List<Feature> getFeatures() {
        return features;
    }

    public void setFeatures(List<Feature> features) {
        this.features = features;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    /**
     * Styles Polygon and LineString features only from their own stroke keys and returns the Point
     * features; polygons get a new n_2 passed to feat.e, lines a new f_2 passed to feat.c.
     */
    public static ArrayList<b> applyCustomStyle(d collection, Theme theme, String torvoVexId, boolean deselect)
    {
        ArrayList<b> markerFeatures = new ArrayList<>();
        // Declared outside the loop, so a feature without stroke-width reuses the width last set
        // for an earlier feature, starting from 1.
        float strokeWidth = 1;
        for (b feat : collection.c()) {
            // Black stays when the feature has no stroke key.
            int color = Color.BLACK;
            String placeName = feat.b.get("name") != null ? feat.b.get("name") : "";
            if (feat.c.a().equals("Polygon")) {



                n_2 polygonStyle = new n_2();

                if (feat.b.containsKey("stroke-width")) {
                    String strWidth = feat.b.get("stroke-width");
                    // A stroke-width key whose value is null keeps the current width; a
                    // non-numeric value throws NumberFormatException, which nothing here catches,
                    // so the whole call ends.
                    strokeWidth = strWidth != null ? Float.parseFloat(strWidth) : strokeWidth;
                }



                polygonStyle.d(strokeWidth );

                if (feat.b.containsKey("stroke")) {

                    String strokeColor = feat.b.get("stroke");

                    if (feat.b.containsKey("stroke-opacity")) {
                        double strokeOpacity = Double.parseDouble(feat.b.get("stroke-opacity"));
                        // Opacity becomes the alpha byte: 1.0 gives 255, hex ff; 0.5 gives (int)
                        // 127.5 = 127, hex 7f; 0.02 gives 5, padded to 05; values above 1 give
                        // three digits, and Color.parseColor then throws.
                        String strokeOpacityString = Integer.toHexString((int) (strokeOpacity * 255));
                        if (strokeOpacityString.length() == 1) {
                            strokeOpacityString = "0" + strokeOpacityString;
                        }
                        // The stroke value must contain '#', because cc[1] is the text after it:
                        // "#336699" with alpha 7f becomes "#7f336699".
                        String cc[] = strokeColor.split("#");
                        strokeColor = "#" + strokeOpacityString + cc[1];
                        // Deselect keeps the computed alpha but puts DeSelectColor in place of the
                        // RGB digits, "#7f72c3d6" in the example above; without stroke-opacity the
                        // stroke value is parsed unchanged and deselect has no effect.
                        if (deselect)
                        {
                            strokeColor = "#" + strokeOpacityString + DeSelectColor;
                        }

                    }
                    // A stroke given as #RRGGBB with no stroke-opacity parses as fully opaque.
                    color =  strokeColor != null ? Color.parseColor(strokeColor) : color;

                }
                polygonStyle.c(color);
                feat.e( polygonStyle);




            } else if (feat.c.a().equals("LineString")) {

                String name = feat.b.get("stroke");
                f_2 lineStringStyle = new f_2();

                if (feat.b.containsKey("stroke-width")) {
                    String strWidth = feat.b.get("stroke-width");
                    strokeWidth = strWidth != null ? Float.parseFloat(strWidth) : strokeWidth;
                    // Lines are drawn three times wider than the property value, so "2" becomes 6;
                    // because strokeWidth is shared across the loop, that tripled value also
                    // carries over to later features that lack the key.
                    strokeWidth *= 3;
                }
                lineStringStyle.c(strokeWidth);

                if (feat.b.containsKey("stroke")) {
                    String strokeColor = feat.b.get("stroke");
                    // Same alpha composition as for polygons, but this branch never applies
                    // deselect.
                    if (feat.b.containsKey("stroke-opacity")) {
                        double strokeOpacity = Double.parseDouble(feat.b.get("stroke-opacity"));
                        String strokeOpacityString = Integer.toHexString((int) (strokeOpacity * 255));
                        if (strokeOpacityString.length() == 1) {
                            strokeOpacityString = "0" + strokeOpacityString;
                        }
                        String cc[] = strokeColor.split("#");
                        strokeColor = "#" + strokeOpacityString + cc[1];

                    }
                    color = strokeColor != null ? Color.parseColor(strokeColor) : color;
                }
                lineStringStyle.b(color);
                feat.c(lineStringStyle);

            } else if (feat.c.a().equals("Point")) {

                // Point features are only collected; no style is built for them.
                markerFeatures.add(feat);
            }

        }
        return markerFeatures;
    }
    /**
     * Sets only the fill color of each Polygon, choosing in order the Theme PlaceType for the
     * name, then the feature's own fill key, else white.
     */
    public static ArrayList<b> applyFillColor(d collection, Theme theme, String torvoVexId, boolean deselect)
    {
        ArrayList<b> markerFeatures = new ArrayList<>();
        // The name of the last named feature is kept for features without a name
        String placeName = "";
        for (b feat : collection.c()) {
            int color = Color.WHITE;
            placeName = feat.b.get("name") != null ? feat.b.get("name") : placeName;
            if (feat.c.a().equals("Polygon")) {
                // No new object is made here, so feat.g must already be non-null for every Polygon
                // feature, or polygonStyle.b throws a NullPointerException.
                n_2 polygonStyle = feat.g;
                // placeName can't be null because it starts as "", so this test depends only on
                // theme.
                if (placeName != null && theme != null) {
                    PlaceType placeType = theme.getPlaceType(placeName);
                    if (placeType != null) {
                        // Theme fill colors come without '#' (one is added below) and may end in
                        // CRLF, which is removed; a feature's own fill value, by contrast, must
                        // contain '#'.
                        String fillColor = placeType.getFillColor().replace("\r\n", "");

                        Double fillOpacity = placeType.getFillOpacity().doubleValue();
                        if (fillOpacity != null) {
                            // Example: fill color 336699 with opacity 0.25 gives (int) 63.75 = 63,
                            // hex 3f, so "#3f336699"; with deselect it becomes "#3f72c3d6".
                            String fillOpacityString = Integer.toHexString((int) (fillOpacity * 255));
                            if (fillOpacityString.length() == 1) {
                                fillOpacityString = "0" + fillOpacityString;
                            }

                            fillColor = "#" + fillOpacityString + fillColor;
                            if (deselect)
                            {
                                fillColor = "#" + fillOpacityString + DeSelectColor;
                            }
                        }

                        color = fillColor != null ? Color.parseColor(fillColor) : color;
                    } else if (feat.b.containsKey("fill")) {
                        // Reached when the theme has no PlaceType for this name; the feature's
                        // fill key is handled the same way as in the branch used when there is no
                        // theme.
                        String name = feat.b.get("fill");
                        if (feat.b.containsKey("fill-opacity")) {
                            double fillOpacity = Double.parseDouble(feat.b.get("fill-opacity"));
                            String fillOpacityString = Integer.toHexString((int) (fillOpacity * 255));
                            if (fillOpacityString.length() == 1) {
                                fillOpacityString = "0" + fillOpacityString;
                            }
                            String cc[] = name.split("#");
                            name = "#" + fillOpacityString + cc[1];
                            if (deselect)
                            {
                                name = "#" + fillOpacityString + DeSelectColor;
                            }
                        }
                        color = name != null ? Color.parseColor(name) : color;
                    }
                } else if (feat.b.containsKey("fill")) {
                    // Without a theme, the fill and fill-opacity keys decide the color; a fill
                    // without opacity is parsed as given, for example "#336699".
                    String name = feat.b.get("fill");
                    if (feat.b.containsKey("fill-opacity")) {
                        double fillOpacity = Double.parseDouble(feat.b.get("fill-opacity"));
                        String fillOpacityString = Integer.toHexString((int) (fillOpacity * 255));
                        if (fillOpacityString.length() == 1) {
                            fillOpacityString = "0" + fillOpacityString;
                        }
                        String cc[] = name.split("#");
                        name = "#" + fillOpacityString + cc[1];
                        if (deselect)
                        {
                            name = "#" + fillOpacityString + DeSelectColor;
                        }
                    }
                    color = name != null ? Color.parseColor(name) : color;
                }
                // White is applied when neither the theme nor a fill key gives a color.
                polygonStyle.b(color);
            }
        }
        return markerFeatures;
    }
    /**
     * Styles each feature and returns the LineString features whose name starts with DOOR or
     * INTERNAL_DOOR; after the loop, those and the collected Point features are passed to
     * collection.d.
     */
    public static ArrayList<b> addColorsToMarkers(d collection, Theme theme, String torvoVexId, boolean deselect) {
        ArrayList<b> doorFeatures = new ArrayList<>();
        ArrayList<b> markerFeatures = new ArrayList<>();
        float strokeWidth = 1;
        for (b feat : collection.c()) {
            // A non-null torvoVexId overwrites any torvoVexId property already on every feature.
            if (torvoVexId != null) {
                 String id = feat.b.put("torvoVexId", torvoVexId);
            }
            String placeName = feat.b.get("name") != null ? feat.b.get("name") : "";
            // Checked before the geometry type, so any feature with a non-null mag and a place key
            // takes this branch whatever its geometry, and is neither styled as a shape nor
            // collected as a Point.
            if (feat.b.get("mag") != null && feat.b.containsKey("place")) {
                double magnitude = Double.parseDouble(feat.b.get("mag"));
                // magnitudeToColor maps the magnitude to 180, 120, 60 or 0, and the result goes
                // through h_2.S0; the strings embed the raw values, for example "Magnitude of
                // 3.2".
                float colorFloat = magnitudeToColor(magnitude);
                i.e.a.b.j.l.b color2 = h_2.S0(colorFloat);
                l_2 markerOptions = new l_2();
                markerOptions.b(color2);
                markerOptions.d("Magnitude of " + magnitude);
                markerOptions.c("Earthquake occured " + feat.b.get("place"));
                feat.d( markerOptions);
            }
             else if (feat.c.a().equals("Polygon")) {



                // Any exception while styling a polygon, such as a malformed number or color, is
                // logged; only that feature then misses the feat.e call at the end of the try.
                try {

                    n_2 polygonStyle = new n_2();

                    placeName = feat.b.get("name") != null ? feat.b.get("name") : "";
                    // placeName is never null after the line above, so the final else branch runs
                    // only when theme is null.
                    if (placeName != null && theme != null) {
                        PlaceType placeType = theme.getPlaceType(placeName);
                        // A theme PlaceType wins over the feature's keys for both colors; its
                        // stroke width is doubled (1.5 becomes 3), and the feature's stroke-width,
                        // also doubled, is used only when the PlaceType has none.
                        if (placeType != null) {

                            int fillColor = getColor(placeType.getFillColor(), placeType.getFillOpacity(), deselect, Color.WHITE);
                            polygonStyle.b(fillColor);
                            int strokeColor = getColor(placeType.getStrokeColor(), placeType.getStrokeOpacity(), deselect, Color.BLACK);
                            polygonStyle.c(strokeColor);
                            if (placeType.getStrokeWidth() != null) {
                                strokeWidth = placeType.getStrokeWidth().floatValue();
                                strokeWidth *= 2;
                                polygonStyle.d(strokeWidth);
                            } else if (feat.b.containsKey("stroke-width")) {
                                strokeWidth = getStrokeWidth(feat.b.get("stroke-width"));
                                strokeWidth *= 2;
                                polygonStyle.d(strokeWidth);
                            }
                        } else {

                            // When the name is not in the theme, the feature's fill, stroke and
                            // stroke-width keys are used, with opacity passed to getColor as null
                            // when absent; a missing key leaves that property of polygonStyle
                            // unset.
                            if (feat.b.containsKey("fill")) {
                                int fillColor = getColor(feat.b.get("fill"),
                                        feat.b.containsKey("fill-opacity")?
                                                Double.parseDouble(feat.b.get("fill-opacity")): null,
                                        deselect, Color.WHITE);
                                polygonStyle.b(fillColor);
                                }

                            if (feat.b.containsKey("stroke")) {
                                String stroke = feat.b.get("stroke");
                                int strokeColor = getColor(stroke,
                                        feat.b.containsKey("stroke-opacity")?
                                                Double.parseDouble(feat.b.get("stroke-opacity")): null,
                                        deselect, Color.BLACK);
                                polygonStyle.c(strokeColor);
                                }
                            if (feat.b.containsKey("stroke-width")) {
                                strokeWidth = getStrokeWidth(feat.b.get("stroke-width")) ;
                                strokeWidth *= 2;
                                polygonStyle.d(strokeWidth);
                            }

                        }
                    } else {

                        if (feat.b.containsKey("fill")) {
                            int fillColor = getColor(feat.b.get("fill"),
                                    feat.b.containsKey("fill-opacity")?
                                            Double.parseDouble(feat.b.get("fill-opacity")): null,
                                    deselect, Color.WHITE);
                            polygonStyle.b(fillColor);
                        }

                        if (feat.b.containsKey("stroke")) {
                            String stroke = feat.b.get("stroke");
                            int strokeColor = getColor(stroke,
                                    feat.b.containsKey("stroke-opacity")?
                                            Double.parseDouble(feat.b.get("stroke-opacity")): null,
                                    deselect, Color.BLACK);
                            polygonStyle.c(strokeColor);
                        }
                        if (feat.b.containsKey("stroke-width")) {
                            strokeWidth = getStrokeWidth(feat.b.get("stroke-width")) ;
                            strokeWidth *= 2;
                            polygonStyle.d(strokeWidth);
                        }
                    }

                    // zIndex applies in every polygon case; a non-numeric value throws inside the
                    // try, so this feature gets no feat.e call.
                    if (feat.b.containsKey("zIndex")) {
                        String zIndex = feat.b.get("zIndex");
                        polygonStyle.e(Float.parseFloat(zIndex));
                    }
                    feat.e( polygonStyle);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("GeoJson", e.getMessage());
                }
            } else if (feat.c.a().equals("LineString")) {


                String name = feat.b.get("stroke");
                f_2 lineStringStyle = new f_2();

                placeName = feat.b.get("name") != null ? feat.b.get("name") : "";
                // Lines look up the theme only when it is set; a PlaceType supplies the stroke
                // color and an unscaled width, while the feature's own stroke-width is tripled, so
                // "2" gives 6.
                PlaceType placeType = null;
                if (theme != null)
                {
                    placeType = theme.getPlaceType(placeName);
                }

                if (placeType != null) {

                    int strokeColor = getColor(placeType.getStrokeColor(), placeType.getStrokeOpacity(), deselect, Color.BLACK);
                    lineStringStyle.b(strokeColor);
                    if (placeType.getStrokeWidth() != null) {
                        strokeWidth = placeType.getStrokeWidth().floatValue();
                        lineStringStyle.c(strokeWidth);
                    } else if (feat.b.containsKey("stroke-width")) {
                        strokeWidth = getStrokeWidth(feat.b.get("stroke-width"));
                        strokeWidth *= 3;
                        lineStringStyle.c(strokeWidth);
                    }

                } else {

                    // Without a PlaceType, the color comes only from a stroke key; with no stroke
                    // key, no color is set on lineStringStyle.
                    if (feat.b.containsKey("stroke-width")) {
                        strokeWidth = getStrokeWidth(feat.b.get("stroke-width"));
                        strokeWidth *= 3;
                        lineStringStyle.c(strokeWidth);
                    }

                    if (feat.b.containsKey("stroke")) {
                        String stroke = feat.b.get("stroke");
                        int strokeColor = getColor(stroke,
                                feat.b.containsKey("stroke-opacity")?
                                        Double.parseDouble(feat.b.get("stroke-opacity")): null,
                                deselect, Color.BLACK);
                        lineStringStyle.b(strokeColor);
                    }

                }

                // The line branch has no try block, so a malformed zIndex, width or color here
                // throws out of the whole call.
                if (feat.b.containsKey("zIndex")) {
                    String zIndex = feat.b.get("zIndex");
                    lineStringStyle.d(Float.parseFloat(zIndex));
                }

                feat.c( lineStringStyle);

                // Both prefixes are tested because "INTERNAL_DOOR" does not start with "DOOR";
                // unnamed lines have placeName "", which matches neither.
                if (placeName.startsWith("DOOR") || placeName.startsWith("INTERNAL_DOOR")) {
                    doorFeatures.add(feat);
                }


            } else if (feat.c.a().equals("Point")) {

                markerFeatures.add(feat);
            }

        }

        // Collected features are passed to collection.d only after the loop over collection.c()
        // has ended, Point features first, then doors.
        for (int i = 0; i < markerFeatures.size(); i++) {
            collection.d( markerFeatures.get(i));
        }
        for (int i = 0; i < doorFeatures.size(); i++) {
            collection.d( doorFeatures.get(i));
        }
        return doorFeatures;
    }

    /**
     * Null gives 1; otherwise the text is parsed as given, so "2.5" gives 2.5, and a non-numeric
     * value throws NumberFormatException.
     */
    public static float getStrokeWidth(String strWidth)
    {
        float width = 1;
        width =  strWidth != null ? Float.parseFloat(strWidth) : 1;
        return width;
    }

    // The opacity becomes the alpha part of the color; without deselect the deselect color replaces the given one
    public static int getColor(String hexStroke, Double opacity, boolean deselect, int defaultColor)
    {
        // hexStroke must be non-null; CRLF and every '#' are removed, so "#336699" and "336699"
        // give the same result.
        hexStroke = hexStroke.replace("\r\n", "");
        String strokeColor = hexStroke.replace("#", "");

        if (opacity != null) {
            // Example with "#336699" and opacity 0.5: alpha 7f gives "#7f336699" when deselect is
            // true and "#7f72c3d6" when it is false; with null opacity the results are "#336699"
            // and "#72c3d6".
            String strokeOpacityString = Integer.toHexString((int) (opacity * 255));
            if (strokeOpacityString.length() == 1) {
                strokeOpacityString = "0" + strokeOpacityString;
            }

           strokeColor = strokeOpacityString + strokeColor;
            if (!deselect)
            {
                strokeColor = strokeOpacityString + DeSelectColor;
            }
        }
        else if (!deselect)
        {
            strokeColor = DeSelectColor;
        }
        int selectedStorkeColor = defaultColor;
        if (strokeColor != null)
        {
            selectedStorkeColor = Color.parseColor("#" + strokeColor);
        }
        return selectedStorkeColor;
    }

    /**
     * Buckets a magnitude: below 1 gives 180, from 1 to below 2.5 gives 120, from 2.5 to below 4.5
     * gives 60, and anything else, NaN included, gives 0; for example 3.2 gives 60.
     */
    public static float magnitudeToColor(double magnitude) {
        float color = 0;
        if (magnitude < 1) {
            color = 180;

        } else if (magnitude < 2.5) {
            color = 120;

        } else if (magnitude < 4.5) {
            color = 60;

        } else {
            color = 0;

        }
        return color;
    }

    /**
     * Builds through c_2 and s.b.a a value with type FeatureCollection whose features hold one
     * Feature: a Polygon geometry with a single ring from footprint, plus fixed stroke, fill and
     * stroke-width properties.
     */
    public static c_2 footprintToGeoJson(List<List<String>> footprint )
    {


        try {
            c_2 jsonObject = new c_2();

            java.util.List<double[]> coordinates = null;
            coordinates = new ArrayList<>();
            for (int i = 0; i < footprint.size(); i++) {
                // Only entries with exactly two strings are kept, each pair in its given order;
                // other entries are skipped, and a non-numeric string throws
                // NumberFormatException, which is not wrapped.
                if (footprint.get(i).size() == 2) {
                    double cordinate[] = {Double.parseDouble(footprint.get(i).get(0)),
                            Double.parseDouble(footprint.get(i).get(1))};
                    coordinates.add(cordinate);
                }
            }
            jsonObject.a("type", "FeatureCollection");

            s.b.a jsonArray = new s.b.a();
            c_2 jsonObject1 = new c_2();
            jsonObject1.a("type", "Feature");

            c_2 geometry = new c_2();
            geometry.a("type", "Polygon");
            s.b.a coordinatesPolygon = new s.b.a();
            // The ring is nested inside coordinatesPolygon so that coordinates holds a list of
            // rings, as GeoJSON Polygon geometry requires.
            s.b.a polygon = new s.b.a(coordinates);
            coordinatesPolygon.a_5.add(polygon);
            geometry.a("coordinates", coordinatesPolygon);

            jsonObject1.a("geometry", geometry);
            c_2 properties = new c_2();
            properties.a("stroke", "#1d1d1d");//Gray
            properties.a("fill", "#72c3d6");
            properties.a("stroke-width", 1);
            jsonObject1.a("properties",properties);
            jsonArray.a_5.add(jsonObject1);
            jsonObject.a("features",jsonArray);
            return jsonObject;
        }
        catch (s.b.b ex)
        {
            // s.b.b from the builder calls is rethrown unchecked, so callers need no throws
            // clause.
            throw new RuntimeException(ex);
        }
    }



    /**
     * Returns a Place only when the feature's name has a PlaceType in the theme and a center is
     * found, otherwise null; the floor id is the floor's index when set, else its number, else it
     * stays unset.
     */
    public static Place getPlace(i.e.d.a.b.b feat, Theme theme, Building building, Floor floor)
    {

        String placeName = null;
        PlaceType placeType = null;
        Place place = null;

        try {
            placeName = feat.b.get("name") != null ? feat.b.get("name") : "";
            if (placeName != null && theme != null) {
                placeType = theme.getPlaceType(placeName );

                if (placeType != null) {

                    place = new Place();

                    place.setPlaceId(placeName);
                    place.setBuildingId(building.getId());
                    place.setBuildingName(building.getName());
                    place.setFloor(floor.getName());
                    if (floor.getIndex() != null)
                    {
                        place.setFloorId(String.valueOf(floor.getIndex()));
                    }
                    else if (floor.getNumber() != null)
                    {
                        place.setFloorId(String.valueOf(floor.getNumber()));
                    }

                    place.setPlaceType(placeType);
                    if (feat.b.get("number") != null) {
                        place.setRoomNumber(feat.b.get("number"));
                    }

                    LatLng center = null;

                    // For polygons, visualization_rp wins and the mean of the points is used when
                    // it is absent or unparseable; lines use the mean of their points, and Points
                    // their own position.
                    if (feat.c.a().equals("Polygon"))
                    {
                        if (feat.b.get("visualization_rp") != null) {
                            center = parseVisualizationRP(feat.b.get("visualization_rp"));
                        }
                        if (center == null) {
                            // The cast to m_2 follows the Polygon type string; a mismatch throws
                            // ClassCastException, which the catch below prints.
                            ArrayList<LatLng> points = ((m_2) feat.c).c();
                            center = GeoJson.getCenter(points);
                        }
                    }
                    else if (feat.c.a().equals("LineString")) {
                        ArrayList<LatLng> points = (ArrayList<LatLng>) ((e_2) feat.c).a;
                        center = GeoJson.getCenter(points);
                    }
                    else if (feat.c.a().equals("Point"))
                    {
                        center = ((k_2) feat.c).a;

                    }
                    if (center != null) {
                        place.setLat(center.latitude);
                        place.setLng(center.longitude);
                        return place;

                    }
                    // Reached when the type is none of the three or no center was found.
                    return null;


                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return place;
    }

    /**
     * Only Polygon features whose name has a PlaceType in the theme become Places, each with
     * building and floor data, an optional room number and group_id, and a center; a null theme
     * gives an empty list.
     */
    public static ArrayList<Place> getPlaces(d collection, Theme theme, Building building, Floor floor) {

        ArrayList<Place> markerFeatures = new ArrayList<>();
        for (b feat : collection.c()) {
            String placeName = feat.b.get("name") != null ? feat.b.get("name") : "";
            if (feat.b.get("mag") != null && feat.b.containsKey("place")) {
                double magnitude = Double.parseDouble(feat.b.get("mag"));

            } else if (feat.c.a().equals("Polygon"))
            {
                // An exception on one feature, such as a null building or floor, is printed, and
                // only that feature is skipped.
                try {
                    placeName = feat.b.get("name") != null ? feat.b.get("name") : "";
                    // The Place is created, and may get a room number, before the theme check, but
                    // it is added only when a PlaceType matches.
                    Place place = new Place();

                    if (feat.b.get("number") != null) {
                        place.setRoomNumber(feat.b.get("number"));
                    }

                    if (placeName != null && theme != null) {
                        PlaceType placeType = theme.getPlaceType(placeName);
                        if (placeType != null) {
                            place.setPlaceId(placeName);
                            place.setBuildingId(building.getId());
                            place.setBuildingName(building.getName());
                            place.setFloor(floor.getName());
                            if (floor.getIndex() != null)
                            {
                                place.setFloorId(String.valueOf(floor.getIndex()));
                            }
                            else if (floor.getNumber() != null)
                            {
                                place.setFloorId(String.valueOf(floor.getNumber()));
                            }

                            place.setPlaceType(placeType);

                            // group_id is copied whenever the key exists, even if its value is
                            // null.
                            if (feat.b.containsKey("group_id")) {
                                place.setGroupId(feat.b.get("group_id"));
                            }

                            LatLng center = null;

                            if (feat.b.get("visualization_rp") != null) {
                                center = parseVisualizationRP(feat.b.get("visualization_rp"));
                            }
                            if (center == null) {
                                ArrayList<LatLng> points = ((m_2) feat.c).c();
                                center = GeoJson.getCenter(points);
                            }


                            place.setLat(center.latitude);
                            place.setLng(center.longitude);
                            markerFeatures.add(place);
                        }

                    }

                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (feat.c.a().equals("LineString")) {

            } else if (feat.c.a().equals("Point")) {
                if (feat.b.get("name") != null) {
                    String name = feat.b.get("name");
                }

            }

        }

        return markerFeatures;
    }


    // Parses "[lng,lat]" into a LatLng
    public static LatLng parseVisualizationRP(String value)
    {
        LatLng center = null;
        try {

            if (value != null) {
                value = value.trim();
                // Only a bracketed value with exactly two comma-separated numbers gives a result:
                // " [10.5, 20.25] " yields latitude 20.25 and longitude 10.5; anything else, parse
                // errors included, returns null.
                if (value.startsWith("[") && value.endsWith("]")) {

                    value = value.substring(1, value.length() - 1).trim();
                    String[] oneLatLng = value.split(",");
                    if (oneLatLng != null && oneLatLng.length == 2) {
                        center = new LatLng(Double.parseDouble(oneLatLng[1]), Double.parseDouble(oneLatLng[0]));
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return center;
    }

    /**
     * Plain arithmetic mean of the points, so (0,0) and (2,4) give (1,2); an empty list divides
     * zero by zero, and a null list throws.
     */
    public static LatLng getCenter(ArrayList<LatLng> points)
    {
        double lat = 0;
        double lng = 0;
        for (int i = 0; i < points.size(); i++)
        {
            lat += points.get(i).latitude;
            lng += points.get(i).longitude;
        }

        LatLng center = new LatLng(lat /points.size(), lng/points.size());
        return  center;
    }

}
