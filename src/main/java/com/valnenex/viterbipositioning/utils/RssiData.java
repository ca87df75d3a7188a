/*
 * Records one signal reading: a timestamp, an RSSI value, a MAC address and an optional SSID, with
 * getters, setters and a one-line CSV form.
 */
package com.valnenex.viterbipositioning.utils;

public class RssiData {
    public String macAddress;
    public double rssi;
    public String SSID;
    public long timeStamp;

    /**
     * timeStamp is a Long unboxed into the long field, so passing null throws
     * NullPointerException; SSID stays null with this constructor.
     */
    public RssiData(Long timeStamp, double rssi, String macAddress) {
        this.timeStamp = timeStamp;
        this.rssi = rssi;
        this.macAddress = macAddress;
    }

    public RssiData(Long timeStamp, double rssi, String macAddress, String SSID) {
        this.timeStamp = timeStamp;
        this.rssi = rssi;
        this.macAddress = macAddress;
        this.SSID = SSID;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public double getRssi() {
        return rssi;
    }

    public String getSSID() {
        return SSID;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setRssi(double rssi) {
        this.rssi = rssi;
    }

    public void setSSID(String SSID) {
        this.SSID = SSID;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public String toString() {
       // SSID is left out; for timeStamp 1000, macAddress m1 and rssi -60 this returns
       // 1000,m1,-60.0 followed by a newline.
       return Long.toString(timeStamp) + "," + macAddress + "," + Double.toString(rssi) + "\n";
    }
}
