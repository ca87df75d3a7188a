/*
 * Serializable location with coordinates, mall and shop ids, a name, a floor and navigation
 * fields.
 */
package com.aldelia.injustcpss.data.entities;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.Serializable;

public class Location implements Serializable {
    public double latitude;
    public double longitude;

    public String mall_id;
    public String shop_id;
    public String name;
    public String floor;

    public String departureDate;
    public Integer navigationRoleId;
    public Integer destinationHotkeyId;


    /**
     * transient keeps these out of Java serialization and default Gson output, so after
     * deserialization both are null and must be recreated.
     */
    public transient LatLng latLng;
    public transient LatLngBounds latLngBounds;
}
