package com.google.android.gms.location;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Play services location's FusedLocationProviderClient (an interface since
 * play-services-location 21). The stand-in device behind it is i.e.a.b.h.f.k_2: a test sets the
 * device's location there, or through setMockLocation.
 */
public interface FusedLocationProviderClient {

    Task<Location> getLastLocation();

    Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper);

    Task<Void> removeLocationUpdates(LocationCallback callback);

    Task<Void> setMockMode(boolean isMockMode);

    Task<Void> setMockLocation(Location location);
}
