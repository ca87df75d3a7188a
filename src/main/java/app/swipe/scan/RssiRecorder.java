/*
 * Records Wi-Fi and Bluetooth signal readings at one map point over a 45-second window and appends
 * them to text files. startRecording resets the record lists, shows a waiting dialog, starts both
 * scanners, whose callbacks feed onResults and onRssi, and schedules a ScanTimeoutTask. That task
 * posts message 1 to handler, which cancels the timer and calls finishRecording on the handler's
 * thread. finishRecording stops the scanners, appends a header block and every reading to
 * bluetooth.txt and wifi.txt in saveDir, then hides the dialog. The recording flag makes a start
 * during a running window, or a second finish, do nothing.
 */
package app.swipe.scan;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.valnenex.viterbipositioning.utils.RssiData;

import app.map.model.MapGraph;
import i.g.a.z.waiting.WaitingDialog;
import positioning.scan.BluetoothScanner;
import positioning.scan.ScanListener;
import positioning.scan.WifiScanner;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class RssiRecorder implements WifiScanner.ResultsListener, ScanListener {
    public Context context;
    public Activity activity;
    public ScanResultSink sink;
    public ArrayList<RssiData> wifiRecords;
    public ArrayList<RssiData> bluetoothRecords;
    public BluetoothScanner bluetoothScanner;
    public WifiScanner wifiScanner;
    /**
     * Point whose coordinates head each saved block; when it is null, finishRecording writes
     * neither file.
     */
    public MapGraph.GraphPoint location;
    public String mall,floor;
    /**
     * Created lazily and set to null after each window, because a cancelled Timer cannot schedule
     * further tasks.
     */
    public Timer timer;
    public WaitingDialog dialog;
    private File saveDir;

    /**
     * True from startRecording until finishRecording, guarding both against repeated calls.
     */
    public boolean recording;

    /**
     * Tracks which scanners are running, so a start skips one already active and a finish stops
     * only those that were started.
     */
    public boolean wifiScanning, bluetoothScanning;

    /**
     * The no-argument Handler constructor binds it to the Looper of the thread that builds the
     * recorder, so timeout messages sent from the Timer thread are handled there.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            try {
                if (msg != null) {
                    switch (msg.what)
                    {
                        case 0:
                            MapGraph mapGraph = (MapGraph)msg.obj;
                            break;
                        //Sent when the scan time is over
                        case 1:
                            // Cancelling ends the Timer's background thread, and nulling it lets
                            // the next startRecording create a fresh one.
                            if(timer != null) {
                                timer.cancel();
                            }
                            timer = null;
                            finishRecording();
                            break;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    public RssiRecorder(Context context, Activity activity, ScanResultSink sink) {
        this.context = context;
        this.activity = activity;
        this.sink = sink;
        dialog = new WaitingDialog(context);
        File sddir = null;
        // External storage is used when mounted, else the app cache directory; saveDir keeps that
        // choice for every later write.
        if (android.os.Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED)) {
            sddir = new File(android.os.Environment.getExternalStorageDirectory(), "Injust");
        } else {
            sddir = context.getCacheDir();
        }
        saveDir = sddir;
        // if create folder on SDCARD, the folder needs to be created on the first time.
        if (!sddir.exists()) {
            if (sddir.mkdirs()) {
                Toast.makeText(context, "Folder created.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "Cannot create folder.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void startRecording(MapGraph.GraphPoint location, String mall,String floor) {
        // Ignored while a window is running, so the lists, scanners and timer are not reset
        // mid-scan.
        if (!recording) {
            // Lists are reused across windows; clearing drops anything left over from before this
            // window.
            if(wifiRecords == null){
                wifiRecords = new ArrayList<RssiData>();
            }
            else
                wifiRecords.clear();
            if(bluetoothRecords == null){
                bluetoothRecords = new ArrayList<RssiData>();
            }
            else
                bluetoothRecords.clear();
            this.location = location;
            this.mall = mall;
            this.floor = floor;
            recording = true;
            if(dialog != null)
                dialog.show();
            if (!RssiRecorder.this.bluetoothScanning) {
                // The scanner is built once and kept for later windows; its readings arrive
                // through onRssi.
                if (RssiRecorder.this.bluetoothScanner == null) {
                    RssiRecorder.this.bluetoothScanner = new BluetoothScanner(context, activity, this);
                }
                RssiRecorder.this.bluetoothScanner.startScan();
                RssiRecorder.this.bluetoothScanning = true;
            }
            if (!RssiRecorder.this.wifiScanning) {
                // A failure building or starting the Wi-Fi scanner is only logged and leaves
                // wifiScanning false, so recording continues with Bluetooth alone and the next
                // start tries Wi-Fi again.
                try {
                    if (wifiScanner == null) {
                        wifiScanner = new WifiScanner(context, activity, this);
                    }
                    wifiScanner.clearResults();
                    wifiScanner.startScan2();
                    wifiScanning = true;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            if(timer == null)
                timer = new Timer();
            // Runs ScanTimeoutTask once after 45000 ms on the Timer's own thread.
            timer.schedule(new ScanTimeoutTask(), 45 * 1000);
        }
    }

    @Override
    public void onResults(ArrayList<RssiData> records) {

        try {
            // Before the first startRecording the list is null and results are dropped.
            if (wifiRecords != null) {
                wifiRecords.addAll(records);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRssi(RssiData scanResult) {
        try {

            if (bluetoothRecords != null) {
                bluetoothRecords.add(scanResult);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void finishRecording() {
        if (recording) {
            recording = false;
            if(bluetoothScanning) {
                if(bluetoothScanner != null)
                {
                    try {
                        // Stops the scan through the scanner's exposed scanner and scanCallback
                        // fields; a failure is logged and the flag below is still cleared.
                        bluetoothScanner.scanner.stopScan(bluetoothScanner.scanCallback);
                        Log.i("Bluetooth Scanning", "scanning has finished");
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    bluetoothScanning = false;
                }
            }
            if(wifiScanning)
            {
                if(wifiScanner != null) {
                    // wifiScanning is reset only after stopScan returns; if it throws, the flag
                    // stays true and the next startRecording does not restart Wi-Fi.
                    try {
                        wifiScanner.clearResults();
                        wifiScanner.stopScan();
                        wifiScanning = false;
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
            FileWriter bluetoothReader = null;
            try
            {
                if(bluetoothRecords != null && location != null) {
                    String path = new File(saveDir, "bluetooth.txt").getPath();
                    File bluetoothFile = new File(path);
                    if(!bluetoothFile.exists())
                        bluetoothFile.createNewFile();
                    // Opened in append mode, so each window adds a block after earlier ones
                    // instead of replacing the file.
                    bluetoothReader = new FileWriter(bluetoothFile,true);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                    String time = sdf.format(System.currentTimeMillis());
                    // The block starts with a time stamp line followed by X, Y, mall and floor
                    // lines, each ending with a space before the newline.
                    bluetoothReader.write(time + " \n");
                    bluetoothReader.write("X= "+location.x + " \n");
                    bluetoothReader.write("Y= "+location.y + " \n");
                    bluetoothReader.write("Mall= "+mall + " \n");
                    bluetoothReader.write("Floor= "+floor + " \n");
                    for(int i = 0;i<bluetoothRecords.size();i++)
                    {
                        // Each reading is prefixed with its SSID and a comma when it has one; its
                        // toString supplies the rest, and no separator is written between readings
                        // here.
                        String name = (bluetoothRecords.get(i).getSSID()==null ? "" : bluetoothRecords.get(i).getSSID()+",");
                        bluetoothReader.write(name+bluetoothRecords.get(i).toString());
                    }
                    bluetoothReader.flush();
                    bluetoothReader.close();
                    // Cleared only after a successful write; on an exception the readings stay
                    // until the next startRecording clears them.
                    bluetoothRecords.clear();
                    Log.i("FingerPrint", "Bluetooth file has been saved.");
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            finally
            {
                // The writer may already be closed by the try block; closing an already closed
                // writer has no effect, so this only matters on the exception path.
                if(bluetoothReader != null)
                    try { bluetoothReader.close(); } catch (Exception e) { e.printStackTrace(); }
            }
            FileWriter wifiReader = null;
            try
            {
                // Same block format as the Bluetooth file, written to wifi.txt.
                if(wifiRecords != null && location != null) {
                    String wifiPath = new File(saveDir, "wifi.txt").getPath();
                    File wifiFile = new File(wifiPath);
                    if(!wifiFile.exists())
                        wifiFile.createNewFile();
                    wifiReader = new FileWriter(wifiFile,true);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                    String time = sdf.format(System.currentTimeMillis());
                    wifiReader.write(time + " \n");
                    wifiReader.write("X= "+location.x + " \n");
                    wifiReader.write("Y= "+location.y + " \n");
                    wifiReader.write("Mall= "+mall + " \n");
                    wifiReader.write("Floor= "+floor + " \n");
                    for(int i = 0;i<wifiRecords.size();i++)
                    {
                        String name = (wifiRecords.get(i).getSSID()==null ? "" : wifiRecords.get(i).getSSID()+",");
                        wifiReader.write(name+wifiRecords.get(i).toString());
                    }
                    wifiReader.flush();
                    wifiReader.close();
                    wifiRecords.clear();
                    Log.i("FingerPrint", "Wifi file has been saved.");
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            finally
            {
                if(wifiReader != null)
                    try { wifiReader.close(); } catch (Exception e) { e.printStackTrace(); }
            }
            // Hidden only when a running recording actually finished.
            if(dialog != null)
                dialog.hide();
        }
    }

    public class ScanTimeoutTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer thread, so it only posts message 1 and leaves the stopping and
            // file writing to handler.
            Message m = new Message();
            m.what = 1;
            handler.sendMessage(m);
        }
    }

    /**
     * Type of the sink passed to the constructor; it declares no methods.
     */
    public interface ScanResultSink {
    }
}
