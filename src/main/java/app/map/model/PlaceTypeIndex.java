/*
 * Holds the place types read from JSON and looks up styles by the prefix of a place name in a map
 * keyed by abbreviation.
 */
package app.map.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

public class PlaceTypeIndex {
    @SerializedName("placeTypes")
    public ArrayList<PlaceStyle> placeTypes;
    public HashMap<String, PlaceStyle> stylesByAbbreviation;

    // Looks up the style by the part of the name before the first "_"
    public PlaceStyle findStyle(String name){
        if(name != null) {
            // split drops trailing empty parts, so "ABC_" gives ["ABC"], and "ABC" alone also
            // gives a single part; both return null. "_12" looks up the key "".
            String[] parts = name.split("_");
            if (parts != null && parts.length>1) {
                // With no map set, every lookup returns null.
                if (stylesByAbbreviation != null) {
                    if(stylesByAbbreviation.containsKey(parts[0]))
                        return stylesByAbbreviation.get(parts[0]);
                }
            }
        }
        return null;
    }
}
