/*
 * Gson-mapped generic wrapper that carries a version and schema string beside a payload of type T;
 * Java serialization of an instance also needs the runtime data object to be Serializable.
 */
package com.aldelia.maplibrary.data.entities.map;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseMap<T> implements Serializable {
    @SerializedName("version")
    public String version;

    public T getData() {
        return data;
    }

    public String getSchema() {
        return schema;
    }

    public String getVersion() {
        return version;
    }

    @SerializedName("schema")
    public String schema;
    @SerializedName("data")
    public T data;
}
