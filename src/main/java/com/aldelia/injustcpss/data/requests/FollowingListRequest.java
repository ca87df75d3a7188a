/*
 * Wraps a list of FollowingRequest items under one objects field, keeping the list reference it is
 * given.
 */
package com.aldelia.injustcpss.data.requests;

import java.util.List;

public class FollowingListRequest {
    public List<FollowingRequest> objects;

    public FollowingListRequest(List<FollowingRequest> objects) {
        this.objects = objects;
    }
}
