/*
 * Holds the PlaceType list read from the placeTypes key and, once fillPlaceTypesMap has run, a map
 * from cleaned abbreviation to PlaceType that getPlaceType uses to resolve ids.
 */
package com.aldelia.maplibrary.data.entities.map;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

public class Theme {

    @SerializedName("placeTypes")
    public ArrayList<PlaceType> placeTypes;

    public HashMap<String, PlaceType> placeTypesMap;

    /**
     * Rebuilds the map from scratch on each call and skips entries with a null abbreviation or
     * name. It strips every \r\n pair from both values and writes them back into the PlaceType
     * objects, so WC\r\n becomes the key WC. A later duplicate replaces an earlier one.
     */
    public void fillPlaceTypesMap() {
        placeTypesMap = new HashMap<>();

        if (getPlaceTypes() != null)
            for (int i = 0; i < getPlaceTypes().size(); i++) {

                String abbreviation = getPlaceTypes().get(i).getAbbreviation();

                if (abbreviation == null || getPlaceTypes().get(i).getName() == null)
                    continue;

                abbreviation = abbreviation.replace("\r\n", "");

                getPlaceTypes().get(i).setAbbreviation(abbreviation);
                getPlaceTypes().get(i).setName(getPlaceTypes().get(i).getName().replace("\r\n", ""));

                placeTypesMap.put(abbreviation, getPlaceTypes().get(i));
            }
    }

    // The place type is keyed by the part of the id before the first underscore
    public PlaceType getPlaceType(String placeId) {
        if (placeId != null) {
            String[] sections = placeId.split("_");
            // An id needs an underscore: WC_12 gives WC. Both WC and WC_ yield a single section,
            // because split drops trailing empty strings, so both return null, as does any id
            // looked up before the map is filled.
            if (sections != null && sections.length > 1)
                if (placeTypesMap != null && placeTypesMap.containsKey(sections[0]))
                    return placeTypesMap.get(sections[0]);
        }
        return null;
    }

    public ArrayList<PlaceType> getPlaceTypes() {
        return placeTypes;
    }

    public void setPlaceTypes(ArrayList<PlaceType> placeTypes) {
        this.placeTypes = placeTypes;
    }
}
