/*
 * Latitude/longitude pair; the constructor sets only these, so x and y stay 0 until assigned.
 */
package i.g.a.u.a.navigation;

public class GeoPoint {

    public double latitude;
    public double longitude;
    // the point in h_2.u3's plane, metres
    public double x;
    public double y;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
