/*
 * Serializable floor record. Gson fills id, name, number and mapUrl from floorId, floorName,
 * floorNumber and map, and the remaining public fields hold per-floor data attached afterwards.
 * Floors sort in ascending number order through compareTo.
 */
package com.aldelia.injustcpss.data.entities;

import app.map.model.FeatureCollection;
import app.map.model.MapPlace;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class Floor implements Serializable, Comparable {

    @SerializedName("floorId")
    public Long id;
    @SerializedName("floorName")
    public String name;
    @SerializedName("floorNumber")
    public Double number;
    @SerializedName("map")
    public String mapUrl;

    public String torvoVexId;

    // ====== floor data ======
    public FeatureCollection geoJson;
    public ArrayList<MapPlace> places;
    public HashMap<String, MapPlace> placesHashMap;

    public float maximumZIndex;
    public String geoJsonString;
    public String mapFile;

    @Override
    public int compareTo(Object o) {
        // Returns 1, 0 or -1 by comparing number values, so 1.0 against 2.0 gives -1. Both numbers
        // must be non-null and the argument must be a Floor, or the unboxing or the cast throws.
        return (this.number.doubleValue() > ((Floor) o).number.doubleValue()) ? 1 : (this.number.doubleValue() == ((Floor) o).number.doubleValue()) ? 0 : -1;
    }
}
