/*
 * Serializable place record with mall, shop, floor and name values plus a coordinate held both as
 * two doubles and as a map LatLng. Custom writeObject and readObject carry the LatLng through Java
 * serialization even though its field is transient.
 */
package com.aldelia.maplibrary.data.entities;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class Location implements Serializable {
    public String mall_id;
    public String name;
    public String shop_id;
    public double latitude;
    public double longitude;
    public String floor;
    /**
     * Both map fields are transient, so default serialization skips them; latLngBounds is never
     * written and is null after deserialization.
     */
    public transient LatLng latLng;
    public transient LatLngBounds latLngBounds;


    public Location() {
    }

    private void readObject(ObjectInputStream aInputStream) throws IOException, ClassNotFoundException {
        aInputStream.defaultReadObject();
        // Java evaluates arguments left to right, so the first double read is latitude and the
        // second longitude, matching the write order. latLng is rebuilt on every read, so an
        // object written with latLng null at latitude 35.7, longitude 51.4 comes back with a
        // LatLng at those values.
        latLng = new LatLng(aInputStream.readDouble(), aInputStream.readDouble());
    }

    private void writeObject(ObjectOutputStream aOutputStream) throws IOException {
        aOutputStream.defaultWriteObject();
        // When latLng is null, the latitude and longitude fields are written in its place.
        aOutputStream.writeDouble(latLng != null ? latLng.latitude : latitude);
        aOutputStream.writeDouble(latLng != null ? latLng.longitude : longitude);
    }

    public String getFloorId() {
        return floor;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public LatLngBounds getLatLngBounds() {
        return latLngBounds;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMallId() {
        return mall_id;
    }

    public String getName() {
        return name;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setFloorId(String floor) {
        this.floor = floor;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setLatLngBounds(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMallId(String mall_id) {
        this.mall_id = mall_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }
}
