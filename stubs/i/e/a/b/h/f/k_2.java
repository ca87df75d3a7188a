package i.e.a.b.h.f;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import i.e.a.b.i.d;
import i.e.a.b.n.i_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the renamed Play services internal FusedLocationProviderClient implementation, over
 * a stand-in device (location needs a device's GPS/network, which do not exist here). The device's
 * location is a static a test sets with setDeviceLocation (or setMockLocation): it becomes the last
 * location and is delivered to every callback registered for updates, on its looper.
 * Renamed member: e() is getLastLocation().
 */
public class k_2 implements d {

    private static Location deviceLocation;
    private static final Map<LocationCallback, Looper> callbacks = new LinkedHashMap<>();

    private final Context context;

    public k_2(Context context) {
        this.context = context;
    }

    /** Sets where the stand-in device is (null: unknown) and tells the registered callbacks. */
    public static void setDeviceLocation(Location location) {
        Map<LocationCallback, Looper> targets;
        synchronized (k_2.class) {
            deviceLocation = location;
            targets = new LinkedHashMap<>(callbacks);
        }
        if (location == null) {
            return;
        }
        final LocationResult result = LocationResult.create(Collections.singletonList(location));
        for (final Map.Entry<LocationCallback, Looper> target : targets.entrySet()) {
            new Handler(target.getValue()).post(new Runnable() {
                @Override
                public void run() {
                    if (isRegistered(target.getKey())) {
                        target.getKey().onLocationResult(result);
                    }
                }
            });
        }
    }

    /** Forgets the device's location and every registered callback. */
    public static synchronized void reset() {
        deviceLocation = null;
        callbacks.clear();
    }

    /** Where the stand-in device is, or null. */
    public static synchronized Location getDeviceLocation() {
        return deviceLocation;
    }

    private static synchronized boolean isRegistered(LocationCallback callback) {
        return callbacks.containsKey(callback);
    }

    public Context getContext() {
        return context;
    }

    public i_2<Location> e() {
        return (i_2<Location>) getLastLocation();
    }

    @Override
    public Task<Location> getLastLocation() {
        return new i_2<>(Tasks.forResult(getDeviceLocation()));
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        synchronized (k_2.class) {
            callbacks.put(callback, looper != null ? looper : Looper.getMainLooper());
        }
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        synchronized (k_2.class) {
            callbacks.remove(callback);
        }
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> setMockMode(boolean isMockMode) {
        // the stand-in device always takes the location it is given
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> setMockLocation(Location location) {
        setDeviceLocation(location);
        return Tasks.forResult(null);
    }
}
