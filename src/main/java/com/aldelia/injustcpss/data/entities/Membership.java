/*
 * Gson mapping of a membership profile: email, first and last name, image and status, each a
 * String from the JSON key of the same name.
 */
package com.aldelia.injustcpss.data.entities;

import com.google.gson.annotations.SerializedName;

public class Membership {

    @SerializedName("email")
    public String email;

    @SerializedName("firstName")
    public String firstName;

    @SerializedName("lastName")
    public String lastName;

    @SerializedName("image")
    public String image;

    @SerializedName("status")
    public String status;

}
