/*
 * Serializable record of one asset, with every attribute held as a String and most fields exposed
 * through a getter that returns the stored value unchanged. Nothing is parsed or validated here,
 * so callers convert codes, dates and coordinates themselves.
 */
package com.aldelia.injustcpss.data.entities;

import java.io.Serializable;

public class Asset implements Serializable {

    /**
     * Field names, including capitalised ones such as Source_bldg, are part of the serialized
     * form, so renaming a field changes that form.
     */
    public String asset_tag;
    public String location_code;
    public String asset_type;
    public String loc_id;
    public String tag_number;
    public String asset_group;
    public String part;
    /**
     * Floor, Lat and Long have no getter and are read directly as public fields.
     */
    public String Floor;
    public String bldg;
    public String Source_bldg;
    public String Source_location_code;
    public String Source_tag;
    public String status_code;
    public String description;
    /**
     * Latitude and longitude are kept as text, so any numeric use needs a null check and parsing,
     * which throws on non-numeric text.
     */
    public String Lat;
    public String Long;
    public String long_desc;
    public String manu_part_number;
    public String manufacture_code;
    public String lockout;
    public String new_aim_asset;
    public String region_code;
    public String relocation_date;
    public String serial_no;
    public String fac_id;
    public String route_seq;
    public String route_no;
    public String rentable_yn;


    public String getAssetTag() {
        return asset_tag;
    }

    public String getLocationCode() {
        return location_code;
    }

    public String getAssetType() {
        return asset_type;
    }

    public String getLocId() {
        return loc_id;
    }

    public String getTagNumber() {
        return tag_number;
    }

    public String getAssetGroup() {
        return asset_group;
    }

    public String getPart() {
        return part;
    }

    public String getBldg() {
        return bldg;
    }

    public String getSourceBldg() {
        return Source_bldg;
    }

    public String getSourceLocationCode() {
        return Source_location_code;
    }

    public String getSourceTag() {
        return Source_tag;
    }

    public String getStatusCode() {
        return status_code;
    }

    public String getDescription() {
        return description;
    }

    public String getLongDesc() {
        return long_desc;
    }

    public String getManuPartNumber() {
        return manu_part_number;
    }

    public String getManufactureCode() {
        return manufacture_code;
    }

    public String getLockout() {
        return lockout;
    }

    public String getNewAimAsset() {
        return new_aim_asset;
    }

    public String getRegionCode() {
        return region_code;
    }

    public String getRelocationDate() {
        return relocation_date;
    }

    public String getSerialNo() {
        return serial_no;
    }

    public String getFacId() {
        return fac_id;
    }

    public String getRouteSeq() {
        return route_seq;
    }

    public String getRouteNo() {
        return route_no;
    }

    public String getRentableYn() {
        return rentable_yn;
    }

}
