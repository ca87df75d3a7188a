/*
 * An error entry read by Gson with a value, a text, a numeric code and a nested MessageParameters;
 * it offers only getters, though its fields are public and writable.
 */
package com.aldelia.maplibrary.data.entities.navigation;

import com.google.gson.annotations.SerializedName;

public class ErrorObject {

    @SerializedName("value")
    public String value;
    @SerializedName("text")
    public String text;
    @SerializedName("code")
    public Integer code;
    @SerializedName("parameters")
    public MessageParameters parameters;

    public Integer getCode() {
        return code;
    }

    public MessageParameters getParameters() {
        return parameters;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
