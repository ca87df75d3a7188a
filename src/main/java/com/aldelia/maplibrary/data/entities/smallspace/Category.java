package com.aldelia.maplibrary.data.entities.smallspace;

import i.e.c.v.b;

/**
 * id is a primitive int, so a missing value reads as 0, unlike the boxed ids elsewhere.
 */
public class Category {

    @b("id")
    public int id;
    @b("name")
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
