/*
 * The top-level routing result read by Gson: a list of Route objects, warnings as untyped objects,
 * and typed WarningObject entries.
 */
package com.aldelia.maplibrary.data.entities.navigation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Directions {

    @SerializedName("routes")
    public List<Route> routes = null;
    /**
     * A List<Object>, so Gson fills it with its generic maps, strings or numbers rather than a
     * project type.
     */
    @SerializedName("warnings")
    public List<Object> warnings = null;
    @SerializedName("warningsObject")
    public List<WarningObject> warningObjects;

    public List<Route> getRoutes() {
        return routes;
    }

    public List<WarningObject> getWarningObjects() {
        return warningObjects;
    }

    public List<Object> getWarnings() {
        return warnings;
    }

    public void setRoutes(List<Route> routes) {
        this.routes = routes;
    }

    public void setWarningObjects(List<WarningObject> warningObjects) {
        this.warningObjects = warningObjects;
    }

    public void setWarnings(List<Object> warnings) {
        this.warnings = warnings;
    }
}
