/*
 * Gson fills an id and a name from JSON, and the class exposes them through getters only.
 */
package com.aldelia.maplibrary.data.entities.smallspace;

import com.google.gson.annotations.SerializedName;

public class Category {

    /**
     * id is a primitive int, so a missing key leaves 0 rather than null.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
