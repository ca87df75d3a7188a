/*
 * Names one object by a nullable numeric id and a type string.
 */
package com.aldelia.injustcpss.data.requests;

public class FollowingRequest {
    public Integer objectId;
    public String objectType;

    public FollowingRequest(Integer objectId, String objectType) {
        this.objectId = objectId;
        this.objectType = objectType;
    }
}
