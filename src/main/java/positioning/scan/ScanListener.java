/*
 * Receives each RssiData that BluetoothScanner builds from a scan result.
 */
package positioning.scan;

import com.valnenex.viterbipositioning.utils.RssiData;

public interface ScanListener {
    public void onRssi(RssiData rssi);
}
