/*
 * Gson target for a reply whose "result" key holds a list of raw JsonObject entries, each read by
 * the caller.
 */
package app.data.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.JsonObject;

import java.util.ArrayList;

public class CategoryListResponse {
    @SerializedName("status")
    public String status;
    @SerializedName("desc")
    public String description;
    @SerializedName("result")
    public ArrayList<JsonObject> result;
}
