/*
 * Exposes the Android release string and the JVM's free heap, and logs status text; @Keep keeps
 * these methods from being removed by shrinking.
 */
package com.dramenix.ips;

import android.os.Build;
import android.util.Log;

import androidx.annotation.Keep;

public class JniHandler {
    private static final String TAG = JniHandler.class.getSimpleName();

    @Keep
    public static String getBuildVersion() {
        return Build.VERSION.RELEASE;
    }

    @Keep
    public long getRuntimeMemorySize() {
        return Runtime.getRuntime().freeMemory();
    }


    @Keep
    private void updateStatus(String status) {
        // Any casing of "error", for example "IO ERROR", logs at error level.
        if (status.toLowerCase().contains("error")){
            Log.e(TAG, "Native Err: " + status);
        }else {
            Log.i(TAG, "Native Msg: " + status);
        }
    }

}
