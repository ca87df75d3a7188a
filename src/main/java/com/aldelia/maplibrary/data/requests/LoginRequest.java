/*
 * Carries login credentials plus device and client details as public fields, with no accessors or
 * mapping annotations.
 */
package com.aldelia.maplibrary.data.requests;

public class LoginRequest {
    public String email, password, registrationToken;
    public String deviceId;
    public String osVersion;
    public String osName;
    public String model;
    public String language;
}
