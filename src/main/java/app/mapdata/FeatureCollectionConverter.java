/*
 * RxJava mapping step that serializes a Gson JsonObject holding a feature collection and writes
 * each feature's index into its properties as zIndex. It stores the resulting string and the
 * largest index used on the MapItem's floor, then returns that string.
 */
package app.mapdata;

import com.aldelia.maplibrary.ui.map.MapItem;

import io.reactivex.rxjava3.functions.Function;

import s.b.a;

public class FeatureCollectionConverter implements Function {
    public final MapItem mapItem;

    public FeatureCollectionConverter(MapItem mapItem) {
        this.mapItem = mapItem;
    }

    @Override
    public Object apply(Object data) {
        // Ends as the index of the last feature with properties, or 0 when none have them; for
        // example, properties on features 0, 1 and 3 give 3.
        float nMaxZIndex = 0;

        String jsonString = null;
        com.google.gson.JsonElement jsonArray = (com.google.gson.JsonObject) data;
        if(jsonArray != null) {

          jsonString = jsonArray.toString();

            // Give every feature with properties its index as zIndex
            s.b.c_2 fc =   new s.b.c_2(jsonString);
            if (fc.a_5.containsKey("features")) {
                a features = fc.f("features");
                for (int i = 0; i < features.e(); i++) {
                    if (features.d(i).a_5.containsKey("properties")) {
                        features.d(i).g("properties").q("zIndex", i);
                        nMaxZIndex = i;
                    }
                }
                jsonString = fc.toString();
            }

            // mapItem.getFloor() must be non-null; without a "features" key, the unchanged string
            // is stored.
            mapItem.getFloor().setGeoJsonString(jsonString);
            mapItem.getFloor().setMaximumZIndex(nMaxZIndex);
        }

        return jsonString;
    }
}
