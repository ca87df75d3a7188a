/*
 * Declares no methods; TravelRouteRenderer only stores an instance.
 */
package app.map.route;

public interface RouteListener {
}
