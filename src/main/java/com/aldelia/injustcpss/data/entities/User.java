/*
 * Gson mapping of a user's id, token, names, mobile number, email and image, each a String from
 * the JSON key of the same name.
 */
package com.aldelia.injustcpss.data.entities;

import com.google.gson.annotations.SerializedName;

public class User {

    /**
     * This id is a String, unlike the numeric ids in Floor and SubscriptionItem, so compare it
     * with equals.
     */
    @SerializedName("id")
    public String id;

    @SerializedName("token")
    public String token;

    @SerializedName("firstName")
    public String firstName;

    @SerializedName("lastName")
    public String lastName;

    @SerializedName("mobileNumber")
    public String mobileNumber;

    @SerializedName("email")
    public String email;

    @SerializedName("image")
    public String image;

}
