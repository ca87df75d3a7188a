/*
 * Names one object by a nullable id and a type string.
 */
package com.aldelia.injustcpss.data.requests;

public class OnboardingRequest {


    public Integer objectId;

    public String objectType;

}
