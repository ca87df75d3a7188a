/*
 * Per-floor description with an index, a rotation in degrees, base coordinates, a grid size and a
 * name; MapInfo finds a floor only when its index matches exactly.
 */
package com.dramenix.ips.models;

public class FloorInfo {

    public double getIndex() {
        return index;
    }

    public double getRotationDeg() {
        return rotationDeg;
    }

    public double[] getBaseCoordinates() {
        return baseCoordinates;
    }

    public double getGridSizeMeter() {
        return gridSizeMeter;
    }

    public String getName() {
        return name;
    }

    public double index;
    public double rotationDeg;
    public double[] baseCoordinates;
    public double gridSizeMeter;
    public String name;

}
