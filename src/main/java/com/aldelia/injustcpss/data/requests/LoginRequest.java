/*
 * Gathers login credentials and language, and optionally details about the device and a
 * registration token, through one of two constructors.
 */
package com.aldelia.injustcpss.data.requests;

public class LoginRequest {

    public String email;
    public String password;
    public String language;
    public String deviceId;
    public String model;
    public String osName;
    public String osVersion;
    public String registrationToken;


    /**
     * Leaves deviceId, model, osName, osVersion and registrationToken null.
     */
    public LoginRequest(String email, String password, String language) {
        this.email = email;
        this.password = password;
        this.language = language;
    }
    /**
     * Stores reToken in registrationToken; every other argument goes to the field of the same
     * name.
     */
    public LoginRequest(String email, String password, String language, String deviceId, String model, String osName, String osVersion, String reToken) {
        this.email = email;
        this.password = password;
        this.language = language;
        this.deviceId = deviceId;
        this.model = model;
        this.osName = osName;
        this.osVersion = osVersion;
        this.registrationToken = reToken;
    }
}
