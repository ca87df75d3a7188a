/*
 * A KML feature built with three null arguments, whose text form always prints both style fields
 * as null.
 */
package kml.placemark;

import kml.KmlFeature;

public class Placemark extends KmlFeature{

    protected Placemark(){
        super(null,null,null);
    }

    @Override
    public String toString() {
        return "Placemark" + "{\n" +
                " style id=" + null + ",\n"+
                " inline style=" + null +"\n"+
                '}' + "\n";
    }
}
