/*
 * Holds a gate id read from the gate_id key, exposed through a single getter.
 */
package com.aldelia.maplibrary.data.entities.navigation;

import com.google.gson.annotations.SerializedName;

public class MessageParameters {

    @SerializedName("gate_id")
    public String gateId;

    public String getGateId() {
        return gateId;
    }
}
