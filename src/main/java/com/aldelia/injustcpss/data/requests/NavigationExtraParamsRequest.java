/*
 * Holds two optional flags about how navigation steps are returned.
 */
package com.aldelia.injustcpss.data.requests;

import com.google.gson.annotations.SerializedName;

public class NavigationExtraParamsRequest {

    @SerializedName("return_nested_steps")
    public Boolean returnNestedSteps;
    @SerializedName("multi_building_steps")
    public Boolean multiBuildingSteps;

    /**
     * Takes multiBuildingSteps first and returnNestedSteps second, the reverse of the field order,
     * so callers must pass them in this order.
     */
    public NavigationExtraParamsRequest(Boolean multiBuildingSteps, Boolean returnNestedSteps) {
        this.returnNestedSteps = returnNestedSteps;
        this.multiBuildingSteps = multiBuildingSteps;
    }
}
