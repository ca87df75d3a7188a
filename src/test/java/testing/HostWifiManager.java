package testing;

import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's Wi-Fi scans, paced as on a device: a scan's results are broadcast SCAN_MILLIS after
 * startScan (on the main looper's clock), where Robolectric's broadcast them at once, so an app
 * that starts a new scan on each result does not spin the main looper.
 */
@Implements(WifiManager.class)
public class HostWifiManager extends ShadowWifiManager {

    public static final long SCAN_MILLIS = 4000;

    @Implementation
    @Override
    protected boolean startScan() {
        new Handler(Looper.getMainLooper()).postDelayed(super::startScan, SCAN_MILLIS);
        return ReflectionHelpers.getField(this, "startScanSucceeds");
    }
}
