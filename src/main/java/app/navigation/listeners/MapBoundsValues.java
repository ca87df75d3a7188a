/*
 * Plain holder for three double values (distance, heading and duration), with no behavior.
 */
package app.navigation.listeners;

public class MapBoundsValues {
    public double distance;
    public double heading;
    public double duration;
}
