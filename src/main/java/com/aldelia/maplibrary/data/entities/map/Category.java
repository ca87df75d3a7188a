/*
 * Gson-mapped holder of two PlaceType lists read from the placeTypes and categories keys; the
 * constructors, setters and getters store and return the given lists by reference.
 */
package com.aldelia.maplibrary.data.entities.map;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Category {
    public Category() {
    }

    /**
     * Arguments go placeTypes first, then categories, and both have the same element type, so
     * swapped arguments still compile.
     */
    public Category(ArrayList<PlaceType> placeTypes, ArrayList<PlaceType> categories) {
        this.placeTypes = placeTypes;
        this.categories = categories;
    }

    @SerializedName("placeTypes")
    public ArrayList<PlaceType> placeTypes;

    @SerializedName("categories")
    public ArrayList<PlaceType> categories;

    public ArrayList<PlaceType> getCategories() {
        return categories;
    }

    public ArrayList<PlaceType> getPlaceTypes() {
        return placeTypes;
    }

    public void setCategories(ArrayList<PlaceType> categories) {
        this.categories = categories;
    }

    public void setPlaceTypes(ArrayList<PlaceType> placeTypes) {
        this.placeTypes = placeTypes;
    }
}
