/*
 * Runs indoor positioning for one mall: it feeds Wi-Fi, BLE and sensor readings to a native engine
 * and passes the engine's locations to the listener. The constructor opens the local map database,
 * then either loads the stored map files or downloads them through a MapSaveHandler. loadMapData
 * parses those files and initialises the native engine, which sets nativeReady. start and stop
 * toggle the scanners, sensors, native engine and an activity log file, but they touch radios and
 * native calls only when nativeReady is true. Native output comes back through sendNativeLocation,
 * nativeHandler and deliverLocation. listener must be a MapsLocationListener, because every use
 * casts it.
 */
package com.dramenix.ips;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.Keep;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.dramenix.ips.models.MapInfo;
import com.dramenix.ips.models.RadioMap;
import com.dramenix.ips.models.Settings;
import com.dramenix.ips.sqlite.db.DaoMaster;
import com.dramenix.ips.sqlite.db.DaoSession;
import com.dramenix.ips.sqlite.db.Maps;
import com.dramenix.ips.sqlite.db.MapsDao;
import com.aldelia.injustcpss.data.entities.Mall;
import com.valnenex.viterbipositioning.utils.RssiData;

import app.swipe.SessionState;
import app.map.MapsLocationListener;
import ips.save.MapSaveHandler;
import motion.ActivityClassifier;
import positioning.orientation.HeadingCalculator;
import positioning.scan.BluetoothScanner;
import positioning.scan.SensorHub;
import positioning.scan.FileDownloader;
import positioning.scan.ScanListener;
import positioning.scan.WifiScanner;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import s.a.a.k.h_2;

public class LocationFinderActivity implements WifiScanner.ResultsListener, ScanListener, SensorEventListener, ActivityClassifier.ActivityListener {
    private final double RAD10DEG = Math.toRadians(10.);

    /**
     * Created by initOrientationFilter during loadMapData and null until then; while it is null,
     * sensor samples for it are skipped and getNativeOrientation reports 0.0.
     */
    public HeadingCalculator orientationFilter;
    /**
     * Opened in append mode by start and closed by stop; it stays null if the log file could not
     * be created, so the write in logActivityState throws and is only logged.
     */
    public FileWriter logWriter;

    /**
     * Session on the local "notes-db" database, created in the constructor before any map lookup.
     */
    public DaoSession daoSession;
    public ActivityClassifier motionDetector;

    public SensorHub scanner;
    public BluetoothScanner bleScanner = null;
    public WifiScanner wifiScanner = null;
    public boolean wifiStarted = false;
    /**
     * Each flag is set only after its scan has actually started, so start skips a radio that is
     * already running and stop only stops radios that it started.
     */
    public boolean bleStarted = false;

    public Context context;
    public Activity activity;
    public LocationCallback listener;

    /**
     * started flips in start and stop whatever happens inside them; initialized is set by
     * loadMapData once the files are read; nativeReady is set only when native init returns
     * non-null, and it gates every scanner start and native call.
     */
    public boolean started = false;
    public boolean initialized = false;
    public boolean nativeReady = false;

    public Mall mall;
    public Settings settings;

    public LocationFinderActivity(final Context context, final Activity activity,
                                  Mall mall,
                                  final LocationCallback listener) {
        this.context = context;
        this.activity = activity;
        this.listener = listener;
        this.mall = mall;
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this.context, "notes-db");
        s.a.a.h.a db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();

        // Without a mall id or a file list nothing is loaded, and failure is reported at once.
        if (this.mall != null && this.mall.id != null && this.mall.files != null) {
            try{
                // Created up front so that the downloads and the later reads in loadMapData use
                // the same maps folder.
                final String path = Environment.getExternalStorageDirectory() + "/InjustCpss" + "/maps";
                File directory = new File(path);
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                if (daoSession != null) {
                    final MapsDao mapsDao = daoSession.getMapsDao();
                    s.a.a.k.f_2<Maps> query = mapsDao.queryBuilder();
                    query.b(new h_2.b(MapsDao.Properties.Id, "=?", Long.valueOf(this.mall.id)));
                    List<Maps> list = query.a();
                    // A null result list leaves the object idle, with no callback to the listener.
                    if (list != null) {
                        boolean download = true;
                        boolean updateMe = true;
                        // There are three cases: a stored row with the same timestamp loads from
                        // disk and skips the download; a stored row with another timestamp
                        // downloads with updateMe false; no row downloads with updateMe true. A
                        // null stored timestamp throws here and ends in the catch below.
                        if (list.size() != 0 && (list.get(0).getTimeStamp().equals(this.mall.mapsLastModified))) {
                            loadMapData();
                            download = false;
                            updateMe = false;
                        } else if (list.size() != 0 && (!list.get(0).getTimeStamp().equals(this.mall.mapsLastModified))) {
                            updateMe = false;
                            download = true;
                        }

                        final boolean finalUpdateMe = updateMe;
                        if (download) {

                            // Each URL is baseUrl, then "/v2", then the mall's relative path; for
                            // a path "/a.json" this gives baseUrl/v2/a.json.
                            String baseFiles = SessionState.getInstance().baseUrl + "/v2";
                            String mapInfoFile = baseFiles + this.mall.files.mapInfo;
                            String bleMapFile = baseFiles + this.mall.files.bleRadioMap;
                            String wifiMapFile = baseFiles + this.mall.files.wifiRadioMap;
                            String gridMapFile = baseFiles + this.mall.files.gridMap;
                            String settingsFile = baseFiles + this.mall.files.settingsFile;
                            String kalmanFile = baseFiles + this.mall.files.kalmanGraph;
                            final String bleMapName = bleMapFile;
                            final String wifiMapName = wifiMapFile;
                            final String gridMapName = mapInfoFile;
                            final String mapInfoName = gridMapFile;
                            final String settingsFileName = settingsFile;
                            final String kalmanFileName = kalmanFile;
                            // Queued in the order map info, BLE, Wi-Fi, grid, settings, Kalman
                            // graph.
                            ArrayList<String> filesToBeSaved = new ArrayList<>();
                            filesToBeSaved.add(mapInfoFile);
                            filesToBeSaved.add(bleMapFile);
                            filesToBeSaved.add(wifiMapFile);
                            filesToBeSaved.add(gridMapFile);
                            filesToBeSaved.add(settingsFile);
                            filesToBeSaved.add(kalmanFile);

                            // What happens after the downloads is left to MapSaveHandler, which
                            // receives this object, the file names, the update flag and mapsDao.
                            FileDownloader downloader = new FileDownloader(this.context, "/InjustCpss" + "/maps", filesToBeSaved,
                                    new MapSaveHandler(this,bleMapName, wifiMapName, gridMapName, mapInfoName, settingsFileName, kalmanFileName, finalUpdateMe, mapsDao));

                            downloader.enqueueDownloads();

                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                if (this.listener != null) {
                    ((MapsLocationListener) this.listener).onMapsLoaded(false);
                }
            }
        } else {
            if (this.listener != null) {
                ((MapsLocationListener) this.listener).onMapsLoaded(false);
            }
        }
    }

    public void start() {
        if (started) {
            return;
        }

        Log.i("LocationFinder", "starting...");
        try {
            // Without nativeReady no radio, sensor or native engine is started, yet started still
            // becomes true and the log file is still opened.
            if (nativeReady) {
                if (settings != null && settings.isWifiEnabled() && !wifiStarted) {
                    // A Wi-Fi failure is only logged, so BLE and sensors still start; wifiStarted
                    // stays false, so the next start after a stop tries again.
                    try {
                        if (wifiScanner == null)
                            wifiScanner = new WifiScanner(context,this.activity, this);
                        wifiScanner.clearResults();
                        wifiScanner.startScan2();
                        wifiStarted = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // BLE has no inner try, so a failure here skips the sensor hub and the native
                // start and jumps to the outer catch.
                if (settings != null && settings.isBleEnabled() && !bleStarted) {
                    if (bleScanner == null)
                        bleScanner = new BluetoothScanner(context, this.activity, this);
                    bleScanner.startScan();
                    bleStarted = true;
                }
                try {
                    // The SensorHub, like the radio scanners, is created on the first start and
                    // reused on later ones.
                    if (scanner == null)
                        scanner = new SensorHub(context, this,true,true,false);
                    scanner.register();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                startNativeLocationFinder();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        started = true;

        try {

            File logFile;
            // Logs go to an "Injust" folder on mounted external storage, and otherwise to the app
            // cache directory.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                logFile = new File(Environment.getExternalStorageDirectory(), "Injust");
            }else {
                logFile = this.context.getCacheDir();
            }

            if (!logFile.exists()) {
                logFile.mkdirs();
            }

            long time = System.currentTimeMillis();
            String path = logFile.getPath();
            // Each start uses a new file named "activity" followed by the current epoch
            // milliseconds, so runs do not overwrite each other.
            logFile = new File(path + "/" + "activity" + time + ".txt");

            if (!logFile.exists()) {
                logFile.createNewFile();
            }

            logWriter = new FileWriter(logFile, true);
        }catch (Exception ex) {
            ex.printStackTrace();
        }

    }
    /**
     * Reads the five stored files for the mall, parses them, builds the motion classifier and
     * orientation filter, then initialises the native engine. Only IOException is caught here.
     * Other exceptions reach the constructor's catch. An IOException reports failure and leaves
     * initialized false. When no row exists, success is still reported; only nativeReady shows
     * native init succeeded.
     */
    public final void loadMapData() {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor gyrosensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);

        AssetManager am = this.context.getAssets();
        InputStream is;
        String mapInfo = null, bleRadio = null, wifiRadio = null, settings = null, kalman = null;

        try {
            Gson gson = new Gson();
            s.a.a.k.f_2<Maps> query = daoSession.getMapsDao().queryBuilder();
            query.b(new h_2.b(MapsDao.Properties.Id, "=?", Long.valueOf(mall.id)));
            List<Maps> list = query.a();
            if (list != null && list.size() != 0) {
                Maps map = list.get(0);
                final String path = Environment.getExternalStorageDirectory() + "/InjustCpss" + "/maps/";
                // A missing file throws FileNotFoundException, an IOException, which reports
                // failure; readStream closes each stream it reads.
                FileInputStream fs = new FileInputStream(path + map.getBleRadioMap());
                bleRadio = readStream(fs);
                fs = new FileInputStream(path + map.getWifiRadioMap());
                wifiRadio = readStream(fs);
                fs = new FileInputStream(path + map.getMapInfo());
                mapInfo = readStream(fs);
                fs = new FileInputStream(path + map.getSettingsFile());
                settings = readStream(fs);
                fs = new FileInputStream(path + map.getKalmanGraph());
                kalman = readStream(fs);

                RadioMap bleRadioMap = gson.fromJson(bleRadio,RadioMap.class);
                RadioMap wifiRadioMap = gson.fromJson(wifiRadio,RadioMap.class);
                MapInfo mapInfoData = gson.fromJson(mapInfo,MapInfo.class);
                // Gson returns null for empty input. onSensorChanged reads settings without a null
                // check (the exception is only logged), so sensor events must come after this.
                this.settings = gson.fromJson(settings,Settings.class);

                is = am.open("RF50.2.model");
                // AssetManager.open throws IOException for a missing asset rather than returning
                // null, so a missing model reports failure; a failure in the classifier
                // constructor is only logged and leaves motionDetector null.
                if (is != null){
                    try {
                        this.motionDetector = new ActivityClassifier(this,1,is);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                this.settings.getOrientationMethod();
                this.initOrientationFilter();

                // The native engine receives the local settings string, not the parsed
                // this.settings, together with the other four raw JSON texts.
                String initOutput = this.initNativeLocationFinder(mapInfo, bleRadio, wifiRadio, settings, kalman);
                if (initOutput != null) {
                    nativeReady = true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (listener != null) {
                ((MapsLocationListener) listener).onMapsLoaded(false);
            }
            return;
        }

        initialized = true;
        if (listener != null) {
            ((MapsLocationListener) listener).onMapsLoaded(true);
        }

    }

    public void stop() {
        if (!started) {
            return;
        }

        Log.i("LocationFinder", "stopping...");
        try {
            if (nativeReady) {

                // wifiStarted is reset only if stopping succeeds, while bleStarted is reset even
                // when stopScan throws.
                if (wifiStarted && wifiScanner != null) {
                    try {
                        wifiScanner.clearResults();
                        wifiScanner.stopScan();
                        wifiStarted = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (bleStarted && bleScanner != null) {
                    try {
                        // Stops the platform scanner directly, using the scanner's own
                        // scanCallback.
                        bleScanner.scanner.stopScan(bleScanner.scanCallback);
                        Log.i("Bluetooth Scanning", "scanning has finished");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    bleStarted = false;
                }

                try {
                    if (scanner !=null){
                        scanner.unregister();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                stopNativeLocationFinder();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // started clears even when nativeReady is false, matching start, which sets it either way.
        started = false;

        try {
            if (logWriter != null) {
                // The writer is closed but the field still holds it; logActivityState writes only
                // while started, and the next start replaces the writer.
                logWriter.flush();
                logWriter.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Called from native code to read the current compass heading
    @Keep
    private double getNativeOrientation() {
        // A missing filter, a thrown error or a null heading all yield 0.0, because a primitive
        // double must be returned.
        Double orientation = null;
        try {
            if (orientationFilter != null) {
                orientation = orientationFilter.getHeading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (orientation == null) {
            orientation = 0.0;
        }
        Log.d("LocationFinder", "getOrientation: compass:" + orientation);
        return orientation;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // The axis values are widened to doubles before use.
            final float values[] = event.values.clone();
            final double[] inputs = new double[3];
            for(int i=0; i < values.length; ++i){
                inputs[i] = values[i];
            }
            // event.timestamp is the sensor's nanosecond clock, not wall time.
            long timeStamp = event.timestamp;
            try {

                // A null settings (before loadMapData) throws NullPointerException, caught below.
                if (this.settings.isStillDetectionEnabled() && started && motionDetector != null)
                    motionDetector.addSample(inputs[0], inputs[1], inputs[2]);
                // Still detection also needs started, whereas the orientation buffer takes samples
                // whenever a filter exists.
                if (this.settings.isOrientationEnabled() && orientationFilter != null) {
                    orientationFilter.accelerometerBuffer.add(inputs[0],inputs[1],inputs[2],timeStamp);
                }
                if (nativeReady) {
                    // The native engine gets only the magnitude sqrt(x²+y²+z²); for (3, 4, 0) that
                    // is 5.0, and a device at rest reads about 9.8. The long timestamp is widened
                    // to double.
                    double accelerationSquare = Math.sqrt(Math.pow(inputs[0], 2) + Math.pow(inputs[1], 2) + Math.pow(inputs[2], 2));
                    Log.i("setAccelerometerData", "" + accelerationSquare);
                    this.setNativeAccelerometerData(accelerationSquare, timeStamp);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Magnetometer samples feed only the orientation filter; the native side reads the heading
        // through getNativeOrientation instead.
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD){

            final float values[] = event.values.clone();
            final double[] inputs = new double[3];
            for(int i=0; i < values.length; ++i){
                inputs[i] = values[i];
            }
            long timeStamp = event.timestamp;
            try {
                if (this.settings.isOrientationEnabled() && orientationFilter != null) {
                    orientationFilter.magnetometerBuffer.add(inputs[0],inputs[1],inputs[2],timeStamp);
                }
            }catch (Exception ex) {
                ex.printStackTrace();
            }

        }

    }

    // Reads the whole stream as text, joining lines with '\n'
    public static String readStream(InputStream stream) throws IOException {
        // Decodes with the platform default charset; every line break becomes a single '\n' with
        // none at the end, so "a\r\nb\n" yields "a\nb" and an empty stream yields "".
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        StringBuilder builder = new StringBuilder();
        boolean firstLine = true;
        String line;
        while ((line = reader.readLine()) != null) {
            if (firstLine) {
                builder.append(line);
                firstLine = false;
            } else {
                builder.append("\n");
                builder.append(line);
            }
        }
        // Closing the reader also closes the stream that was passed in.
        reader.close();
        return builder.toString();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    // Called from native code
    @Keep
    private void sendLog(String str) {
        Log.i("native log", str);
    }

    // Called from native code with {x, y, floor}
    @Keep
    private void sendNativeLocation(final double[] output) {
        try {
            Log.i("locTime", "" + System.currentTimeMillis());
            // Two-element arrays are posted too, but nativeHandler delivers only arrays of exactly
            // three.
            if (output.length >= 2) {
                // Posting through the handler moves delivery off the native caller's thread onto
                // the looper the handler is bound to.
                Message msg = new Message();
                msg.what = 0;
                msg.obj = output;
                nativeHandler.sendMessage(msg);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onResults(ArrayList<RssiData> rssi) {
        try {
            // The whole scan list goes to native before logging; without nativeReady the results
            // are only logged.
            if (nativeReady)
                this.setNativeWifiScanResult(rssi);
            for (int i = 0; i < rssi.size(); i++) {
                Log.i("newWifi", rssi.get(i).toString());
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onRssi(RssiData rssi) {
        try {
            Log.i("newBle", rssi.toString());
            if (nativeReady)
                this.setNativeBleRssi(rssi);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Declares no methods; callers cast it to MapsLocationListener to reach onMapsLoaded and
     * setLocation.
     */
    public interface LocationCallback {
    }

    // Loads the native library; where there is none, the methods below run on the stand-in
    static {
        // A load failure is only logged, so the class still initialises, and the native wrappers
        // still go through nativeLib.
        try {
            System.loadLibrary("LocationFinderLib");
        } catch (Throwable e) {
            Log.i("LocationFinder", "no native LocationFinderLib: " + e);
        }
    }

    /**
     * As a field initialiser this runs before the constructor body, so loadMapData, when called
     * from the constructor, can already use it; every native wrapper below delegates to it.
     */
    public final LocationFinderLib nativeLib = new LocationFinderLib(this);

    public String stringFromJNI() { return nativeLib.stringFromJNI(); }

    public String initNativeLocationFinder(
            final String mapInfo,
            final String bleRadioMap,
            final String wifiRadioMap,
            final String settingsFile,
            final String kalmanFile
    ) { return nativeLib.initNativeLocationFinder(mapInfo, bleRadioMap, wifiRadioMap, settingsFile, kalmanFile); }

    public int setNativeAccelerometerData(final double accVector, final double timeStamp) { return nativeLib.setNativeAccelerometerData(accVector, timeStamp); }
    public int setNativeWifiScanResult(final ArrayList<RssiData> wifiResults) { return nativeLib.setNativeWifiScanResult(wifiResults); }
    public int setNativeBleRssi(final RssiData bleResults) { return nativeLib.setNativeBleRssi(bleResults); }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, so
     * construction needs a thread that has a Looper.
     */
    public Handler nativeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                try {
                    double[] output = (double[]) msg.obj;
                    // The floor is truncated toward zero, so 2.7 becomes 2.
                    if (output.length == 3) {
                        int floor = (int) output[2];
                        LocationFinderActivity.deliverLocation(LocationFinderActivity.this, output[0], output[1], floor);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    };

    public static void deliverLocation(LocationFinderActivity locationFinderActivity, double x, double y, int floor) {
        try {
            // LatLng takes latitude first, so y becomes latitude and x longitude; output {10.0,
            // 20.0, 1.0} gives LatLng(20.0, 10.0) on floor 1.
            LatLng gmapLocation = new LatLng(y, x);
            ((MapsLocationListener) locationFinderActivity.listener).setLocation(gmapLocation, floor);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public int startNativeLocationFinder() { return nativeLib.startNativeLocationFinder(); }

    public int stopNativeLocationFinder() { return nativeLib.stopNativeLocationFinder(); }

    public int setNativeCompassAngle(final double angle) { return nativeLib.setNativeCompassAngle(angle); }


    /**
     * Called from loadMapData; each call replaces the filter object.
     */
    public final void initOrientationFilter() {
        orientationFilter = new HeadingCalculator();
    }

    // Activity Detection
    public int setNativeActivityState(int state) { return nativeLib.setNativeActivityState(state); }

    /**
     * Does nothing unless started. The state goes to native only when nativeReady is true, and
     * each call appends a line of epoch milliseconds, activity and confidence, such as "<millis> ,
     * 2 , 0.9", and flushes it at once.
     */
    public void logActivityState(int activity, String confidence, int name) {
        if (started) {
            Log.i("activityState", activity + " , " + confidence );
            if (nativeReady)
                setNativeActivityState(activity);

            try {
                long timeStamp = System.currentTimeMillis();
                String logData = "" + timeStamp + " , " + activity + " , "  + confidence + '\n';
                FileWriter writer = logWriter;
                writer.append(logData);
                writer.flush();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
