/*
 * A KmlObject built with all six arguments null; only subclasses or package code construct it.
 */
package kml.placemark;

import kml.KmlObject;

public class PlacemarkBase extends KmlObject {

    protected PlacemarkBase(){
        super(null, null, null,null,null,null);
    }
}
