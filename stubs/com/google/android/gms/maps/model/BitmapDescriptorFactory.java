package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import i.e.a.b.j.l.b;

/**
 * Stand-in for Play services maps' BitmapDescriptorFactory: makes the descriptors (as the renamed
 * b, so they answer to both spellings), keeping what each was made from.
 */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        if (image == null) {
            throw new NullPointerException("image must not be null");
        }
        return new b(image, 0, Float.NaN);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new b(null, resourceId, Float.NaN);
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return new b(null, 0, hue);
    }
}
