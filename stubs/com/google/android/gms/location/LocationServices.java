package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;

import i.e.a.b.h.f.k_2;

/**
 * Stand-in for Play services location's LocationServices: hands out the fused location client of
 * the stand-in device.
 */
public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new k_2(activity);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new k_2(context);
    }
}
