package i.e.a.b.i;

import android.app.Activity;

import com.google.android.gms.location.LocationServices;

/**
 * Stand-in for the renamed Play services location LocationServices: a(activity) is
 * getFusedLocationProviderClient(activity).
 */
public class g_2 extends LocationServices {

    public static d a(Activity activity) {
        return (d) getFusedLocationProviderClient(activity);
    }
}
