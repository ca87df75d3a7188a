package com.aldelia.injustcpss.data.entities;

import i.e.c.v.b;

/**
 * Plain holder. Nothing here restricts the values of status.
 */
public class Membership {

    @b("email")
    public String email;

    @b("firstName")
    public String firstName;

    @b("lastName")
    public String lastName;

    @b("image")
    public String image;

    @b("status")
    public String status;

}
