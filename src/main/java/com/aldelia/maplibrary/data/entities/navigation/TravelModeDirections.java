/*
 * Gson maps one travel-mode entry onto these fields: a type string, a Directions object, a nested
 * Error holding a single value string, and an ErrorObject. The accessors only read and write the
 * fields, so whether a given entry carries directions, an error, or both depends entirely on the
 * JSON.
 */
package com.aldelia.maplibrary.data.entities.navigation;

import com.google.gson.annotations.SerializedName;

public class TravelModeDirections {

    @SerializedName("type")
    public String type;
    @SerializedName("directions")
    public Directions directions;
    @SerializedName("error")
    public Error error;
    /**
     * The JSON key is the plural errorObjects, while the field holds one ErrorObject.
     */
    @SerializedName("errorObjects")
    public ErrorObject errorObject;

    public Directions getDirections() {
        return directions;
    }

    public Error getError() {
        return error;
    }

    public ErrorObject getErrorObject() {
        return errorObject;
    }

    public String getType() {
        return type;
    }

    public void setDirections(Directions directions) {
        this.directions = directions;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setErrorObject(ErrorObject errorObject) {
        this.errorObject = errorObject;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Inside TravelModeDirections the simple name Error means this nested class, not
     * java.lang.Error.
     */
    public class Error {

        @SerializedName("value")
        public String value;

        public String getValue() {
            return value;
        }

    }

}
