/*
 * Builds one floor's GeoJSON layer as a Runnable: it parses renderer.floor's GeoJSON string,
 * creates a layer bound to the GoogleMapView's map and managers, and when the building has a theme
 * stores colored features, places and room labels on the renderer. It ends by sending message what
 * 11, carrying fullRender, to renderer.renderHandler; a failure sends nothing and clears
 * renderer.layerGenerating instead.
 */
package app.map.overlay;

import android.os.Message;
import android.util.Log;

import com.aldelia.maplibrary.data.entities.map.GeoJson;
import com.aldelia.maplibrary.data.entities.map.Place;
import com.aldelia.maplibrary.ui.mapview.GoogleMapView;

import java.util.ArrayList;

public class LayerGenerator implements Runnable {
    public final boolean fullRender;
    public final FloorRenderer renderer;

    public LayerGenerator(FloorRenderer renderer, boolean _fullRender ) {
        this.renderer = renderer;
        fullRender = _fullRender;
    }
    @Override
    public void run() {
        try {
            Log.i("Map Rendering","Generating Layer is started");
            s.b.c_2 geoJson = new
                    s.b.c_2(renderer.floor.getGeoJsonString());
            i.e.d.a.b.m.d layer = new i.e.d.a.b.m.d(((GoogleMapView)renderer.mapView).googleMap,geoJson,
                    ((GoogleMapView)renderer.mapView).overlayManager,
                    ((GoogleMapView)renderer.mapView).tileOverlayManager,
                    ((GoogleMapView)renderer.mapView).groundOverlayManager,
                    ((GoogleMapView)renderer.mapView).clusterManager);

            if(renderer.building.getTheme()!=null){
                ArrayList<i.e.d.a.b.m.b> features =
                        GeoJson.addColorsToMarkers(layer,
                                renderer.building.getTheme(),
                                renderer.building.getId(), true);
                renderer.geoJsonLayer = layer;
                renderer.features = features;
                ArrayList<Place> places =
                        GeoJson.getPlaces(layer, renderer.building.getTheme(),
                                renderer.building, renderer.floor);
                // Places already on the floor are kept; room labels are built from the new list
                // either way.
                if(renderer.floor.getPlaces() == null){
                    renderer.floor.setPlaces(places);
                }
                renderer.buildRoomLabels(places);
            }
            Log.i("Map Rendering","Generating Layer is finished");
            // Sent even without a theme, in which case the layer is not stored on the renderer.
            Message msg = new Message();
            msg.what=11;
            msg.obj= fullRender;
            renderer.renderHandler.sendMessage(msg);
            // Sets the interrupt flag of whichever thread runs this.
            Thread.currentThread().interrupt();

        }
        catch (Exception ex){
            renderer.layerGenerating = false;
            ex.printStackTrace();
            Thread.currentThread().interrupt();
        }

    }

}
