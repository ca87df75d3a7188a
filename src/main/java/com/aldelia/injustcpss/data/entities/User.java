package com.aldelia.injustcpss.data.entities;

import i.e.c.v.b;

/**
 * All fields are public and mutable, including token.
 */
public class User {

    @b("id")
    public String id;

    @b("token")
    public String token;

    @b("firstName")
    public String firstName;

    @b("lastName")
    public String lastName;

    @b("mobileNumber")
    public String mobileNumber;

    @b("email")
    public String email;

    @b("image")
    public String image;

}
