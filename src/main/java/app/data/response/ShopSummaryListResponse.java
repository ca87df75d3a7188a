/*
 * Gson target for a reply whose "result" key holds a list of NamedItem entries.
 */
package app.data.response;

import app.model.place.NamedItem;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ShopSummaryListResponse {
    @SerializedName("status")
    public String status;
    @SerializedName("desc")
    public String description;
    @SerializedName("result")
    public ArrayList<NamedItem> result;
}
