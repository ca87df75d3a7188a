package i.e.d.a.b.m;

import com.google.android.gms.maps.GoogleMap;

import i.e.d.a.b.k_2;

import java.util.List;

/**
 * Stand-in for the renamed maps-utils GeoJsonRenderer: the renderer of a GeoJSON layer;
 * l() is addLayerToMap().
 */
public class o_2 extends k_2 {

    public o_2(GoogleMap map, List<b> features) {
        super(map, features);
    }

    public void l() {
        addLayerToMap();
    }
}
