/*
 * Holds a device's id, model, OS name and version and its registrationToken, all set once through
 * the constructor.
 */
package com.aldelia.injustcpss.data.entities;

public class Device {

    /**
     * All five parameters are Strings, so swapping two arguments still compiles; keep the order
     * deviceId, model, osName, osVersion, registrationToken.
     */
    public Device (String deviceId , String model , String osName , String osVersion , String registrationToken ){
        this.deviceId = deviceId ;
        this.model    = model    ;
        this.osName   = osName   ;
        this.osVersion= osVersion;
        this.registrationToken = registrationToken;
    }

    public String deviceId;
    public String model;
    public String osName;
    public String osVersion;
    public String registrationToken;
}
