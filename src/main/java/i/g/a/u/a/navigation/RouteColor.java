/*
 * Holds one packed ARGB colour int for a route line.
 */
package i.g.a.u.a.navigation;

public class RouteColor {

    public int argb;

    public RouteColor(int argb, int direction) {
        this.argb = argb;
    }
}
