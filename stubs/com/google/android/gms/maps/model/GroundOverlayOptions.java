/*
 * Keeps only the image, bounds and z-index; the real class also has transparency, bearing and
 * anchor.
 */
package com.google.android.gms.maps.model;

/**
 * Stand-in for Play services maps' GroundOverlayOptions: an image laid on the map over given
 * bounds.
 */
public class GroundOverlayOptions {

    private BitmapDescriptor image;
    private LatLngBounds bounds;
    private float zIndex;

    public GroundOverlayOptions image(BitmapDescriptor image) {
        if (image == null) {
            throw new NullPointerException("imageDescriptor must not be null");
        }
        this.image = image;
        return this;
    }

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        this.bounds = bounds;
        return this;
    }

    public GroundOverlayOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public BitmapDescriptor getImage() {
        return image;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public float getZIndex() {
        return zIndex;
    }
}
