package app.data.response;

import com.google.gson.annotations.SerializedName;

import i.e.c.l_2;

import java.util.ArrayList;

/**
 * Each element of the result array is parsed as l_2.
 */
public class CategoryListResponse {
    @SerializedName("status")
    public String status;
    @SerializedName("desc")
    public String description;
    @SerializedName("result")
    public ArrayList<l_2> result;
}
