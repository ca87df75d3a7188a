package com.aldelia.maplibrary.data.entities.navigation;

import com.google.gson.annotations.SerializedName;


/** A stop the campus shuttle calls at (a step's arrival or departure stop). */
public class Stop {

    @SerializedName("name")
    public String name;

    @SerializedName("id")
    public String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
