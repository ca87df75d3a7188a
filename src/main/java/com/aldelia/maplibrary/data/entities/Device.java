/*
 * Serializable value holding a device's brand, name, mac, signature and uuid, mapped by Gson to
 * JSON keys; the uuid field uses the key "UUID".
 */
package com.aldelia.maplibrary.data.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Device implements Serializable {
    @SerializedName("brand")
    public String brand;

    @SerializedName(value = "deviceName")
    public String deviceName;

    @SerializedName(value = "mac")
    public String mac;

    @SerializedName(value = "signature")
    public String signature;

    @SerializedName(value = "UUID")
    public String uuid;

    public Device() {
    }

    /**
     * The argument order (brand, deviceName, uuid, signature, mac) differs from the field order,
     * so callers must pass uuid third and mac last; MapLibraryApp fills both with the same id.
     */
    public Device(String brand, String deviceName, String uuid, String signature, String mac) {
        this.brand = brand;
        this.deviceName = deviceName;
        this.uuid = uuid;
        this.signature = signature;
        this.mac = mac;
    }

    public String getBrand() {
        return brand;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getMac() {
        return mac;
    }

    public String getSignature() {
        return signature;
    }

    public String getUuid() {
        return uuid;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
