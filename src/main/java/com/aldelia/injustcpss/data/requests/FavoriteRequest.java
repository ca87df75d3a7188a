/*
 * Pairs a type string with an id string that together name one favorite.
 */
package com.aldelia.injustcpss.data.requests;

public class FavoriteRequest {
    public String type;
    public String id;

    public FavoriteRequest(String type, String id) {
        this.type = type;
        this.id = id;
    }
}
