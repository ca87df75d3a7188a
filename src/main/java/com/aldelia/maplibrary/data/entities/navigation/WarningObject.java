/*
 * Gson fills a code, a MessageParameters object, a text and a value from JSON. There are getters
 * only, so instances change only through direct field writes or deserialization.
 */
package com.aldelia.maplibrary.data.entities.navigation;

import com.google.gson.annotations.SerializedName;

public class WarningObject {
    /**
     * code is an Integer, so a missing key reads as null rather than 0.
     */
    @SerializedName("code")
    public Integer code;
    @SerializedName("parameters")
    public MessageParameters parameters;
    @SerializedName("text")
    public String text;
    @SerializedName("value")
    public String value;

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
