/*
 * Handles scan-result broadcasts for a WifiScanner and keeps its scan loop going. While Wi-Fi is
 * on and the scanner's scanning flag is set, it copies every access point into the scanner's
 * results. It then sends message 5 so the scanner's handler delivers them, and starts the next
 * scan. Once scanning is false, a broadcast only writes the log line.
 */
package positioning.scan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Message;
import android.util.Log;

import com.valnenex.viterbipositioning.utils.RssiData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WifiScanReceiver extends BroadcastReceiver {
    public final WifiScanner scanner;

    public WifiScanReceiver(WifiScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            if (wifiManager.isWifiEnabled()) {
                Date date = new Date(System.currentTimeMillis());
                SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String formatted = time.format(date);
                Log.i("WifiScanResult", formatted + " , " + scanner.scanning);
                if (this.scanner.scanning) {

                    List<ScanResult> results = wifiManager.getScanResults();


                    // record each wifi result
                    for (int i = 0; i < results.size(); i++) {
                        {
                            // Every report in a batch gets the receive time rather than the
                            // result's own timestamp; SSID goes where BluetoothScanner puts the
                            // device name.
                            RssiData report = new RssiData(System.currentTimeMillis(), results.get(i).level, results.get(i).BSSID, results.get(i).SSID);
                            this.scanner.results.add(report);
                        }
                    }


                    Message message = new Message();
                    message.what = 5;
                    this.scanner.handler.sendMessage(message);
                    // Starting the next scan here is what repeats the cycle; stopScan ends it by
                    // clearing scanning and unregistering this receiver.
                    wifiManager.startScan();

                }

            }

        }

    }
}
