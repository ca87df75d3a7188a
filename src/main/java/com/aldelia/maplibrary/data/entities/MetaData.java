/*
 * Tags a record with an int type code set by the constructor and can hold one Place.
 */
package com.aldelia.maplibrary.data.entities;

import com.aldelia.maplibrary.data.entities.map.Place;

public class MetaData {
    public static final int MallMetaDeta = 0;
    public static final int ShopMetaData = 1;
    public static final int PlaceMetaData = 3;

    public int type;
    public Place place;

    public MetaData(int type) {
        this.type = type;
    }

    public Place getPlace() {
        return place;
    }

    public int getType() {
        return type;
    }

    public boolean setMetaData(Place data) {
        // Only type PlaceMetaData (3) accepts the place: new MetaData(MallMetaDeta).setMetaData(p)
        // returns false and leaves place null.
        if(type == PlaceMetaData) {
            place = data;
            return true;
        }
        return false;
    }
}
