/*
 * Carries the parameters of an advanced search; Gson writes each field under its own name, or
 * under the annotated snake_case name for the last two.
 */
package com.aldelia.injustcpss.data.requests;

import com.aldelia.injustcpss.data.entities.Bounds;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdvancedSearchRequest {

    public String query;
    /**
     * Defaults to 1000 unless a caller sets it.
     */
    public int length = 1000;
    public Bounds bounds;
    public Integer page;
    public ArrayList<String> types;
    public Integer category;
    @SerializedName("wheelchair_boarding") public Boolean wheelchairBoarding;
    @SerializedName("hotkey_id") public Integer hotkeyId;

}
