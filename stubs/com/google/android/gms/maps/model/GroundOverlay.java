package com.google.android.gms.maps.model;

import i.e.a.b.h.g.r_2;

/**
 * Stand-in for Play services maps' GroundOverlay: the handle of one ground overlay, made (as in
 * the real class) around the map's internal overlay object.
 */
public class GroundOverlay {

    private final r_2 delegate;

    public GroundOverlay(r_2 delegate) {
        this.delegate = delegate;
    }

    public LatLngBounds getBounds() {
        return delegate.getOptions().getBounds();
    }

    /** The overlay's image (not in the real class; for reading the map back). */
    public BitmapDescriptor getImage() {
        return delegate.getOptions().getImage();
    }

    public void remove() {
        delegate.remove();
    }

    /** True once removed or cleared (not in the real class). */
    public boolean isRemoved() {
        return delegate.isRemoved();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GroundOverlay && ((GroundOverlay) o).delegate == delegate;
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }
}
