/*
 * Runs repeated Wi-Fi scans and hands each batch of access point readings to a ResultsListener.
 * startScan2 registers a WifiScanReceiver once and starts a scan. The receiver then fills results
 * and posts message 5, and the handler passes a copy to the listener and clears the list. stopScan
 * unregisters the receiver and clears scanning, which ends the loop.
 */
package positioning.scan;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;

import com.valnenex.viterbipositioning.utils.RssiData;

import java.util.ArrayList;

public class WifiScanner {
    public Context context;
    public Activity activity;
    public boolean scanning = false;
    public ArrayList<RssiData> results;

    public ResultsListener listener;
    public BroadcastReceiver receiver;

    // 0 starts a scan, 5 hands the collected results to the listener


    public Handler handler = new Handler() {
        // The enclosing Handler is built with no arguments, so it binds to the looper of the
        // thread that constructs WifiScanner. Construction must therefore happen on a thread with
        // a Looper, and messages are handled on that thread.
        @Override
        public void handleMessage(Message inputMessage) {
            super.handleMessage(inputMessage);
            if (inputMessage.what == 0)
                startScan2();
            else if (inputMessage.what == 5) {
                try {
                    // The listener gets a copy, so clearing results does not empty the list it
                    // holds. If onResults throws, for instance with a null listener, clear is
                    // skipped and those reports are sent again with the next batch.
                    ArrayList<RssiData> clone = (ArrayList<RssiData>) results.clone();
                    listener.onResults(clone);
                    results.clear();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

        }
    };


    public WifiScanner(Context context, Activity activity, ResultsListener listener) {
        this.activity = activity;
        this.context = context;
        this.results = new ArrayList<>();
        this.listener = listener;
    }

    public void clearResults() {
        if (results != null)
            results.clear();
    }

    public void startScan2() {
        try {
            if (receiver == null) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
                receiver = new WifiScanReceiver(this);
                activity.registerReceiver(receiver, intentFilter);
            }
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

            wifiManager.startScan();

            scanning = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void stopScan() {
        try {
            if (receiver != null && activity != null && receiver != null) {
                activity.unregisterReceiver(receiver);
            }
            receiver = null;
            scanning = false;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public interface ResultsListener {
        public void onResults(ArrayList<RssiData> rssiData);
    }

}
