package i.e.a.b.i;

import com.google.android.gms.location.LocationCallback;

/**
 * Stand-in for the renamed Play services location LocationCallback; it is the real-named
 * stand-in.
 */
public abstract class f_2 extends LocationCallback {
}
