package com.google.android.gms.location;

/**
 * Stand-in for Play services location's LocationCallback: told of each location update.
 */
public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
