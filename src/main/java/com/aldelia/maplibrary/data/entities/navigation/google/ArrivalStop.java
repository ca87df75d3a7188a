/*
 * A Gson-mapped stop with a name and a position, read from the JSON keys "name" and "location".
 */
package com.aldelia.maplibrary.data.entities.navigation.google;

import com.google.gson.annotations.SerializedName;


/** The stop a Google transit step gets off at. */
public class ArrivalStop {

    @SerializedName("name")
    public String name;

    /**
     * The fully qualified type is the navigation package's Location, the same boxed lat and lng
     * type that legs use, so both values may be null.
     */
    @SerializedName("location")
    public com.aldelia.maplibrary.data.entities.navigation.Location location;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public com.aldelia.maplibrary.data.entities.navigation.Location getLocation() {
        return location;
    }

    public void setLocation(com.aldelia.maplibrary.data.entities.navigation.Location location) {
        this.location = location;
    }
}
