/*
 * Names one object by a primitive long id, which cannot be null, and a type string.
 */
package com.aldelia.injustcpss.data.requests;

public class SubscriptionRequest {
    public long objectId;
    public String objectType;

    public SubscriptionRequest(long objectId, String objectType) {
        this.objectId = objectId;
        this.objectType = objectType;
    }
}
