package i.e.a.b.i;

import com.google.android.gms.location.FusedLocationProviderClient;

/**
 * Stand-in for the renamed Play services location FusedLocationProviderClient; it is the
 * real-named stand-in (implemented by i.e.a.b.h.f.k_2).
 */
public interface d extends FusedLocationProviderClient {
}
