/*
 * Gets a starting location and a stream of location updates from whichever of the GPS and network
 * providers are enabled. All setup runs in the constructor. It checks both providers and sets
 * canGetLocation. For each provider it uses, it registers this object for updates and seeds
 * location, latitude and longitude from the last known location. Later readings arrive through
 * onLocationChanged, which overwrites the same fields that getLatitude and getLongitude read.
 */
package app.swipe;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

public class GpsTracker extends Service implements LocationListener  {
    public final Context context;
    public boolean isGpsEnabled  = false;
    public boolean isNetworkEnabled = false;
    public boolean canGetLocation = false;
    public Location location;
    public double latitude;
    public double longitude;

    /**
     * Updates come at most once a minute (60,000 ms) and only after a move of at least 10 metres,
     * the units requestLocationUpdates takes.
     */
    private static final long MINIMUM_TIME_BETWEEN_UPDATES = 1000 * 60;
    private static final long  MINIMUM_DISTANCE_CHANGE_FOR_UPDATES = 10;

    public LocationManager locationManager;
    public Activity activity;

    /**
     * With a provider enabled, a null activity throws inside the try at the permission check, and
     * the exception is only printed.
     */
    public GpsTracker(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;

        try {
            locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);
            isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // canGetLocation becomes true as soon as either provider is enabled, even if the
            // permission checks below then stop registration.
            if (!isGpsEnabled && !isNetworkEnabled) {
                this.canGetLocation = false;
            } else {
                this.canGetLocation = true;

                if (isGpsEnabled) {
                    if (this.location == null) {

                        // Lacking both location permissions returns from the constructor here, so
                        // the network provider is not tried either, whereas the network branch
                        // below just skips registration.
                        if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        locationManager.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER,
                                MINIMUM_TIME_BETWEEN_UPDATES,
                                MINIMUM_DISTANCE_CHANGE_FOR_UPDATES, this);
                        Log.d("GPS Enabled", "GPS Enabled");

                        if (locationManager != null) {
                            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            if (location != null) {
                                latitude = location.getLatitude();
                                longitude = location.getLongitude();
                            }
                        }
                    }
                }

                if (isNetworkEnabled) {
                    // The network provider is used only when GPS left no location, so a GPS
                    // last-known location keeps the network provider from being registered, while
                    // a null one leads to both being registered.
                    if (location == null) {
                        if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                        } else {
                            locationManager.requestLocationUpdates(
                                    LocationManager.NETWORK_PROVIDER,
                                    MINIMUM_TIME_BETWEEN_UPDATES,
                                    MINIMUM_DISTANCE_CHANGE_FOR_UPDATES, this);
                            Log.d("Network", "Network");
                            if (locationManager != null) {
                                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                                if (location != null) {
                                    latitude = location.getLatitude();
                                    longitude = location.getLongitude();
                                }
                            }
                        }
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * Returns the current location's latitude, or the stored value when there is no location,
     * which stays 0.0 until a reading arrives.
     */
    public double getLatitude() {
        if (location != null) {
            latitude = location.getLatitude();
        }
        return latitude;
    }


    public double getLongitude() {
        if (location != null) {
            longitude = location.getLongitude();
        }
        return longitude;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so clients cannot bind to this service.
        return null;
    }

    @Override
    public void onLocationChanged(Location location) {
        Log.i("onLocationChanged", location.toString());
        this.location = location;
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
