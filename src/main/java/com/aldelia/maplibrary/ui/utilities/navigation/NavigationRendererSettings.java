/*
 * Carries three route colors as nullable Integer values, set once through the constructor and read
 * back by getters.
 */
package com.aldelia.maplibrary.ui.utilities.navigation;

public class NavigationRendererSettings {

    /**
     * These fields are boxed, so any of them may be null; unboxing a null getter result into an
     * int throws NullPointerException.
     */
    public Integer drivingRoutesFillColor;
    public Integer drivingRoutesStrokeColor;
    public Integer walkingRoutesFillColor;

    public NavigationRendererSettings(Integer drivingRoutesFillColor,
                                      Integer drivingRoutesStrokeColor,
                                      Integer walkingRoutesFillColor) {
        this.drivingRoutesFillColor = drivingRoutesFillColor;
        this.drivingRoutesStrokeColor = drivingRoutesStrokeColor;
        this.walkingRoutesFillColor = walkingRoutesFillColor;
    }

    public Integer getDrivingRoutesFillColor() {
        return drivingRoutesFillColor;
    }

    public Integer getDrivingRoutesStrokeColor() {
        return drivingRoutesStrokeColor;
    }

    public Integer getWalkingRoutesFillColor() {
        return walkingRoutesFillColor;
    }
}
