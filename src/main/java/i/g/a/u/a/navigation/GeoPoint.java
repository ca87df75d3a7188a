package i.g.a.u.a.navigation;

/**
 * No range check is made on either coordinate.
 */
public class GeoPoint {

    public double latitude;
    public double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
