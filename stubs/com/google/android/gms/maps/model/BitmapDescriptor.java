package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * Stand-in for Play services maps' BitmapDescriptor: the image of a marker or ground overlay. It
 * keeps what it was made from (a bitmap, a drawable resource or a default-marker hue) so a test
 * can read it back.
 */
public class BitmapDescriptor {

    private final transient Bitmap bitmap;
    private final int resourceId;
    private final float hue;

    public BitmapDescriptor(Bitmap bitmap, int resourceId, float hue) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.hue = hue;
    }

    /** The bitmap it was made from, or null. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The drawable resource it was made from, or 0. */
    public int getResourceId() {
        return resourceId;
    }

    /** The default-marker hue it was made from, or NaN. */
    public float getHue() {
        return hue;
    }
}
