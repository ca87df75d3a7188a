package com.dramenix.ips;

import com.dramenix.ips.models.FloorInfo;
import com.dramenix.ips.models.MapInfo;
import com.dramenix.ips.models.RadioMap;
import com.dramenix.ips.models.Settings;
import com.google.gson.Gson;
import com.valnenex.viterbipositioning.utils.RssiData;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the native positioning library "LocationFinderLib" (JNI) behind
 * LocationFinderActivity's native methods, used when System.loadLibrary finds no library.
 * A plain k-nearest-reference-point matcher: each Wi-Fi batch or BLE reading is compared with the
 * radio map's mean RSSI per reference point; the weighted mean of the k closest points (rpPos x, y
 * in grid units, z the floor) is turned into longitude/latitude with the floor's baseCoordinates
 * {lat, lng}, gridSizeMeter and rotationDeg, and handed back through the class's
 * sendNativeLocation({x = lng, y = lat, floor}) as the native code would.
 */
public class LocationFinderLib {

    public final LocationFinderActivity owner;
    public MapInfo mapInfo;
    public RadioMap bleRadioMap;
    public RadioMap wifiRadioMap;
    public Settings settings;
    public boolean running = false;
    public double accelerationMagnitude;
    public double compassAngle;
    public int activityState;
    // latest BLE reading per beacon address
    public final Map<String, Double> bleReadings = new HashMap<>();

    public LocationFinderLib(LocationFinderActivity owner) {
        this.owner = owner;
    }

    public String stringFromJNI() {
        return "LocationFinderLib stand-in";
    }

    public String initNativeLocationFinder(String mapInfo, String bleRadioMap, String wifiRadioMap, String settingsFile, String kalmanFile) {
        try {
            Gson gson = new Gson();
            this.mapInfo = gson.fromJson(mapInfo, MapInfo.class);
            this.bleRadioMap = gson.fromJson(bleRadioMap, RadioMap.class);
            this.wifiRadioMap = gson.fromJson(wifiRadioMap, RadioMap.class);
            this.settings = gson.fromJson(settingsFile, Settings.class);
            if (this.mapInfo == null || (this.bleRadioMap == null && this.wifiRadioMap == null)) {
                return null;
            }
            return "initialized";
        } catch (RuntimeException e) {
            return null;
        }
    }

    public int setNativeAccelerometerData(double accVector, double timeStamp) {
        accelerationMagnitude = accVector;
        return 0;
    }

    public int setNativeWifiScanResult(ArrayList<RssiData> wifiResults) {
        Map<String, Double> readings = new HashMap<>();
        for (RssiData data : wifiResults) {
            readings.put(data.macAddress.toLowerCase(), data.rssi);
        }
        return locate(wifiRadioMap, readings);
    }

    public int setNativeBleRssi(RssiData bleResult) {
        bleReadings.put(bleResult.macAddress.toLowerCase(), bleResult.rssi);
        return locate(bleRadioMap, bleReadings);
    }

    public int startNativeLocationFinder() {
        running = true;
        return 0;
    }

    public int stopNativeLocationFinder() {
        running = false;
        bleReadings.clear();
        return 0;
    }

    public int setNativeCompassAngle(double angle) {
        compassAngle = angle;
        return 0;
    }

    public int setNativeActivityState(int state) {
        activityState = state;
        return 0;
    }

    /** The fix {lng, lat, floor} for the readings, or null when nothing matches the map. */
    public double[] fix(RadioMap map, Map<String, Double> readings) {
        if (map == null || map.apMac == null || map.rpPos == null || map.rssiPointsMean == null || mapInfo == null) {
            return null;
        }
        boolean known = false;
        double[] observed = new double[map.apMac.length];
        for (int a = 0; a < map.apMac.length; a++) {
            Double rssi = readings.get(map.apMac[a].toLowerCase());
            observed[a] = rssi != null ? rssi : map.undetected;
            known |= rssi != null;
        }
        if (!known) {
            return null;
        }
        int n = Math.min(map.rpPos.length, map.rssiPointsMean.length);
        List<double[]> ranked = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            double sum = 0;
            for (int a = 0; a < observed.length && a < map.rssiPointsMean[i].length; a++) {
                double d = observed[a] - map.rssiPointsMean[i][a];
                sum += d * d;
            }
            ranked.add(new double[]{Math.sqrt(sum), i});
        }
        ranked.sort((p, q) -> Double.compare(p[0], q[0]));
        int k = Math.max(1, Math.min(settings != null && settings.getkInKnn() > 0 ? settings.getkInKnn() : 3, ranked.size()));
        double floor = map.rpPos[(int) ranked.get(0)[1]].length > 2 ? map.rpPos[(int) ranked.get(0)[1]][2] : 0;
        double x = 0, y = 0, weights = 0;
        for (int j = 0; j < k; j++) {
            double[] rp = map.rpPos[(int) ranked.get(j)[1]];
            if (rp.length > 2 && rp[2] != floor) {
                continue;
            }
            double w = 1.0 / (ranked.get(j)[0] + 1e-6);
            x += rp[0] * w;
            y += rp[1] * w;
            weights += w;
        }
        x /= weights;
        y /= weights;
        FloorInfo floorInfo = null;
        try {
            floorInfo = mapInfo.getFloorInfoByIndex(floor);
        } catch (RuntimeException e) {
            if (mapInfo.floorsInfo != null && !mapInfo.floorsInfo.isEmpty()) {
                floorInfo = mapInfo.floorsInfo.get(0);
            }
        }
        if (floorInfo == null || floorInfo.baseCoordinates == null || floorInfo.baseCoordinates.length < 2) {
            return null;
        }
        double grid = floorInfo.gridSizeMeter > 0 ? floorInfo.gridSizeMeter : 1.0;
        double angle = Math.toRadians(floorInfo.rotationDeg);
        double east = (x * Math.cos(angle) - y * Math.sin(angle)) * grid;
        double north = (x * Math.sin(angle) + y * Math.cos(angle)) * grid;
        double lat0 = floorInfo.baseCoordinates[0];
        double lng0 = floorInfo.baseCoordinates[1];
        double latitude = lat0 + north / 111320.0;
        double longitude = lng0 + east / (111320.0 * Math.cos(Math.toRadians(lat0)));
        return new double[]{longitude, latitude, floor};
    }

    public int locate(RadioMap map, Map<String, Double> readings) {
        if (!running) {
            return -1;
        }
        double[] output = fix(map, readings);
        if (output == null) {
            return -1;
        }
        try {
            // the native code calls back the class's private @Keep method
            Method send = LocationFinderActivity.class.getDeclaredMethod("sendNativeLocation", double[].class);
            send.setAccessible(true);
            send.invoke(owner, (Object) output);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        return 0;
    }
}
