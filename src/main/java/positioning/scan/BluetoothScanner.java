/*
 * Runs a low-latency Bluetooth LE scan and turns each matching advertisement into an RssiData
 * stamped with the current time. Construction fetches the adapter and then either builds the
 * scanner, settings and filters or asks the user to turn Bluetooth on. startScan builds those
 * parts late if needed and starts scanning. Results go to the ScanListener when one is set;
 * otherwise they pile up in the public results list.
 */
package positioning.scan;

import android.annotation.TargetApi;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.valnenex.viterbipositioning.utils.RssiData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * TargetApi only silences lint for these API 21 classes; it adds no runtime version check.
 */
@TargetApi(21)
public class BluetoothScanner {
    public Context context;
    public Activity activity;
    public BluetoothAdapter adapter;
    public BluetoothLeScanner scanner;
    public ArrayList<RssiData> results = new ArrayList<>();
    public ScanListener listener;

    public BluetoothScanner(Context context,Activity activity,ScanListener listener) {
        this.context=context;
        this.activity=activity;
        this.listener=listener;
        new HashMap<>();

        BluetoothManager manager = (BluetoothManager) this.context
                .getSystemService(Context.BLUETOOTH_SERVICE);
        // A null adapter, as on hardware without Bluetooth, also falls into the else branch below.
        adapter = manager.getAdapter();

        // scanner, settings and filters are set here if Bluetooth is on at construction. Otherwise
        // startScan sets them once Bluetooth is on.
        if (adapter != null && adapter.isEnabled()) {
            setUpScanner();
        } else {
            // In order to enable it, you should call startActivityForResult() with
            // ACTION_REQUEST_ENABLE intent, which will raise an intent to ask the user for
            // permission to enable it.
            Intent enableBtIntent = new Intent(
                    BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // The activity receives the user's answer in onActivityResult with request code 1.
            // startScan builds the scanner once Bluetooth is on.
            this.activity.startActivityForResult(enableBtIntent, 1);

        }

    }





    /** Sets scanner, settings and filters; Bluetooth must be on. */
    private void setUpScanner() {
        scanner = adapter.getBluetoothLeScanner();
        // ALL_MATCHES reports every matching advertisement, so one device produces a new RssiData
        // for each packet seen.
        settings = (new ScanSettings.Builder()).
                setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).
                setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .build();
        filters =  new ArrayList<ScanFilter>();
        ScanFilter.Builder iphoneFilter = new ScanFilter.Builder();
        // With an empty data array, the filter only requires that manufacturer data under id 76 be
        // present, whatever its bytes.
        iphoneFilter.setManufacturerData(76, new byte[]{});
        filters.add(iphoneFilter.build());
    }

    public List<ScanFilter> filters;

    public ScanSettings settings;


    public void startScan() {
        try {
            // The scanner is built here only if Bluetooth was off at construction and is now on.
            // If Bluetooth is still off, scanner stays null and the next line throws. The catch
            // then prints the trace, no scan starts, and the caller gets no signal.
            if (this.scanner == null && adapter != null && adapter.isEnabled()) {
                setUpScanner();
            }

            this.scanner.startScan(filters, settings, scanCallback);
            Log.i("Bluetooth Scanning", "scanning is start");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    public ScanCallback scanCallback =  new ScanCallback() {

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice device =result.getDevice();
            // The time is taken at delivery, not from the scan result, and getName may be null for
            // devices that advertise no name.
            RssiData rssi=new RssiData(System.currentTimeMillis(), result.getRssi(),device.getAddress(),device.getName());
            // While a listener is set, results stays empty; without one, results grows by one
            // entry per report.
            if(listener!=null)
                listener.onRssi(rssi);
            else
                results.add(rssi);
              }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            // Batched results are only logged; they never reach the listener or results.
            for (ScanResult sr : results) {
                Log.i("ScanResult - Results", sr.toString());
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            Log.e("Scan Failed", "Error Code: " + errorCode);
        }
    };

    public BluetoothAdapter.LeScanCallback leScanCallback =
            new BluetoothAdapter.LeScanCallback() {

                @Override
                public void onLeScan(BluetoothDevice device, int rssi,
                                     byte[] scanRecord) {
                    Log.i("bluetooth scanning ", " rssi = " + rssi
                            + "   address = " + device.getAddress()
                    );
                    RssiData report = new RssiData(System.currentTimeMillis(), rssi, device.getAddress(),device.getName());
                    if(listener!=null)
                        listener.onRssi(report);
                    else
                        results.add(report);

                }
            };


}
