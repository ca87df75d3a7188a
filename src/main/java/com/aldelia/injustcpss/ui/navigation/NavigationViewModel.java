/*
 * Holds the route planner's data across configuration changes. Directions and hotkeys are fetched
 * on an RxJava IO thread, reduced to a result or a placeholder, and posted on the main thread to
 * directionsResult or optionsResult; errors retry until the count runs out. startUpdates and
 * stopUpdates pair up: the same locationCallback is registered and removed, and sensorHub is built
 * once per start and released on stop.
 */
package com.aldelia.injustcpss.ui.navigation;

import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.Sensor;
import android.location.Location;

import com.aldelia.injustcpss.data.requests.NavigationRequest;
import com.aldelia.maplibrary.data.entities.navigation.TravelDirections;

import java.util.ArrayList;

import app.data.response.GenericResponse;
import app.model.compass.CompassHotkey;
import app.navigation.listeners.NavigationViewModelHolder;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import positioning.orientation.HeadingCalculator;
import positioning.scan.SensorHub;
import repository.FavoriteHolder;

/**
 * The route planner's data: directions from the server, the compass hotkeys offered as roles, the
 * device's location updates (fused location) and its compass heading (accelerometer and
 * magnetometer).
 */
public class NavigationViewModel extends ViewModel {

    // Suffix of the GPS log file of this run (UserLocationObserver).
    public static long sessionId = System.currentTimeMillis();

    /**
     * Gives access to the repository that both requests use.
     */
    public FavoriteHolder favoriteHolder;
    public MutableLiveData<Object> directionsResult = new MutableLiveData<>();
    public MutableLiveData<ArrayList<CompassHotkey>> optionsResult = new MutableLiveData<>();
    public MutableLiveData<Location> locationLiveData = new MutableLiveData<>();
    public HeadingCalculator compassProvider = new HeadingCalculator();
    /**
     * Starts at 1.
     */
    public float accuracyScale = 1f;
    public SensorHub sensorHub;
    public com.google.android.gms.location.FusedLocationProviderClient locationClient;
    /**
     * One callback object for the life of the view model, so removeLocationUpdates in stopUpdates
     * matches the registration in startUpdates.
     */
    public NavigationViewModelHolder locationCallback = new NavigationViewModelHolder(this);

    public NavigationViewModel(FavoriteHolder favoriteHolder) {
        this.favoriteHolder = favoriteHolder;
    }

    /** POST /v2/directions; the result (or null once the retries are spent) goes to directionsResult. */
    public void requestDirections(NavigationRequest request, int retries) {
        // Each attempt subscribes again, so retries 2 means up to three requests. The subscription
        // is not kept.
        favoriteHolder.favoriteRepository.getDirections(request)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .map(new io.reactivex.rxjava3.functions.Function<GenericResponse<TravelDirections>, Object>() {
                    @Override
                    public Object apply(GenericResponse<TravelDirections> given) {
                        // RxJava 3 forbids null from map, so a failed status gives an empty array,
                        // which the subscriber turns into null. If the status is OK but result is
                        // null, map fails and the error path retries.
                        if (given != null && given.status != null && given.status.equals("OK")) {
                            return given.result;
                        }
                        return new Object[0];
                    }
                })
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(given -> directionsResult.setValue(given instanceof TravelDirections ? given : null),
                        e -> {
                            e.printStackTrace();
                            if (retries > 0) {
                                requestDirections(request, retries - 1);
                            } else {
                                directionsResult.setValue(null);
                            }
                        });
    }

    /** GET /v2/compass/hotkeys of the navigation tray; the roles go to optionsResult. */
    public void loadOptions(int retries) {
        favoriteHolder.favoriteRepository.getCompassHotkeys("navigation")
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .map(new io.reactivex.rxjava3.functions.Function<GenericResponse<ArrayList<CompassHotkey>>, Object>() {
                    @Override
                    public Object apply(GenericResponse<ArrayList<CompassHotkey>> given) {
                        // Here a null result counts as a failure too, so an OK response without
                        // roles posts null and does not retry.
                        if (given != null && given.status != null && given.status.equals("OK") && given.result != null) {
                            return given.result;
                        }
                        return new Object[0];
                    }
                })
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(given -> optionsResult.setValue(given instanceof ArrayList ? (ArrayList<CompassHotkey>) given : null),
                        e -> {
                            e.printStackTrace();
                            if (retries > 0) {
                                loadOptions(retries - 1);
                            } else {
                                optionsResult.setValue(null);
                            }
                        });
    }

    /** Starts the location updates (into locationLiveData) and the compass sensors. */
    public void startUpdates(android.app.Activity activity) {
        // The client is created once and then reused on later starts.
        if (locationClient == null) {
            locationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(activity);
        }
        // Asks for high-accuracy fixes about every 1000 ms, delivered on the main looper, so
        // locationCallback can update LiveData directly.
        com.google.android.gms.location.LocationRequest request = com.google.android.gms.location.LocationRequest.create()
                .setInterval(1000)
                .setPriority(com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationClient.requestLocationUpdates(request, locationCallback, android.os.Looper.getMainLooper());
        // Sensors are registered only when no hub exists, so a second start without a stop does
        // not register them twice.
        if (sensorHub == null) {
            sensorHub = new SensorHub(activity, new SensorEventListener() {
                @Override
                public void onSensorChanged(SensorEvent event) {
                    // Readings go by sensor type into their own buffer, each with its event
                    // timestamp; other sensor types are ignored.
                    if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                        compassProvider.accelerometerBuffer.add(event.values[0], event.values[1], event.values[2], event.timestamp);
                    } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                        compassProvider.magnetometerBuffer.add(event.values[0], event.values[1], event.values[2], event.timestamp);
                    }
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {
                }
            }, true, true, false);
            sensorHub.register();
        }
    }

    /** Stops what startUpdates started. */
    public void stopUpdates() {
        if (locationClient != null) {
            // Nothing is removed when no client was ever created.
            locationClient.removeLocationUpdates(locationCallback);
        }
        if (sensorHub != null) {
            // Nulling the hub lets the next startUpdates register the sensors again.
            sensorHub.unregister();
            sensorHub = null;
        }
    }

    /** A new log session for the next route; location updates go on (stopNavigation stops them). */
    public void resetState(NavigationActivity activity) {
        // sessionId is static, so the new value is shared by every instance.
        sessionId = System.currentTimeMillis();
    }

    @Override
    protected void onCleared() {
        // Updates are stopped when the ViewModel is cleared, so they do not outlive the screen.
        stopUpdates();
    }
}
