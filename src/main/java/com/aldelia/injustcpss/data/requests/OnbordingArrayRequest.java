/*
 * Wraps a list of OnboardingRequest items under the objects key; the list stays null until a
 * caller assigns one.
 */
package com.aldelia.injustcpss.data.requests;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OnbordingArrayRequest {
    @SerializedName("objects")
    public List<OnboardingRequest> objects = null;

    public final static long serialVersionUID = -3977095185966070344L;

}
