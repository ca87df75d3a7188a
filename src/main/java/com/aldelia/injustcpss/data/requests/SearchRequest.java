/*
 * Holds search filters as nullable wrapper and String fields, so any filter a caller leaves unset
 * stays null instead of taking a default value.
 */
package com.aldelia.injustcpss.data.requests;

public class SearchRequest {
    public String text;
    public String type;
    public String lastId;
    public Integer count;
    public String floor;
    public Integer category;
    public Boolean neatest;
    public String fromDate;
    public Double neLatitude;
    public Double neLongitude;
    public Double swLatitude;
    public Double swLongitude;
    public Boolean hasSale;
    public String viewMode;
    public Double latitude;
    public Double longitude;
}
