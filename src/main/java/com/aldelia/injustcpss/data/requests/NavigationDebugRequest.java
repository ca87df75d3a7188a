/*
 * Holds optional debug settings for a navigation request: an endpoint string and a shuttle flag.
 */
package com.aldelia.injustcpss.data.requests;

import com.google.gson.annotations.SerializedName;

public class NavigationDebugRequest {
    @SerializedName("endpoint")
    public String endpoint;
    @SerializedName("force_shuttle")
    public Boolean forceShuttle;

    /**
     * Leaves both fields null.
     */
    public NavigationDebugRequest() {

    }

    /**
     * The primitive force_shuttle is boxed, so this constructor never leaves forceShuttle null.
     */
    public NavigationDebugRequest(String endpoint, boolean force_shuttle) {
        this.endpoint = endpoint;
        this.forceShuttle = force_shuttle;
    }
}
