/*
 * Turns a map feature passed to a() into an info window: when the feature's "name" entry is a
 * clickable place type in the building's theme, it builds a Place, adds a marker at the place
 * tagged with it, and loads a PlaceInfoWindow on that marker through the owning BuildingRenderer's
 * fragment.
 */
package app.map.overlay;

import android.graphics.Bitmap;
import android.util.Log;

import app.infowindow.PlaceInfoWindow;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.data.entities.map.GeoJson;
import com.aldelia.maplibrary.data.entities.map.Place;
import com.aldelia.maplibrary.ui.mapview.GoogleMapView;

import i.e.a.b.h.b.h_2;
import i.e.a.b.j.l.l_2;
import i.e.a.b.j.l.m_2;

public class FeatureClickListener implements i.e.d.a.b.d.a {
    public final Building building;

    public final FloorRenderer renderer;

    public FeatureClickListener(FloorRenderer renderer, Building building) {
        this.renderer = renderer;
        this.building = building;
    }

    @Override
    public void a(final i.e.d.a.b.b feature) {
        Log.i("OnFeatureClick","setOnFeatureClickListener");
        if (feature!= null && feature.b.containsKey("torvoVexId")) {
            Log.i("OnFeatureClick","torvoVexId = " + feature.b.get("torvoVexId"));
        }
        try {
            final String alias = feature.b.get("name");
            // The name check is case-sensitive on just two spellings: "Shop 4" and "SHOP 4" are
            // skipped, while "shop 4" goes on to the theme lookup.
            if (alias != null && !alias.contains("Shop") && !alias.contains("SHOP") &&
                    building.getTheme()!=null && building.getTheme().getPlaceType(alias)!=null
                    && building.getTheme().getPlaceType(alias).isClickable()){

                final Place place =
                        GeoJson.getPlace(feature,
                                building.getTheme(), building, building.getFloors().get(building.getSelectedFloorIndex() ));
                if (place != null) {
                    final PlaceInfoWindow infoWindow = new PlaceInfoWindow(renderer.activity,place );
                    MarkerTag tag = new MarkerTag(4, building, renderer.floor, place);

                    // Invisible marker that anchors the info window at the place
                    m_2 markerOptions = new m_2();
                    markerOptions.d(new LatLng(place.getLat(),
                            place.getLng()));
                    // A new ARGB_8888 bitmap starts fully transparent.
                    Bitmap markerImage = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
                    markerOptions.d_3 = h_2.n1(markerImage);
                    l_2 marker = ((GoogleMapView)renderer.mapView).googleMap.a(markerOptions);

                    if(marker!=null){
                        marker.e(tag);
                    }

                    // Without a floor callback the marker is added but no window opens; with one,
                    // it must be a BuildingRenderer.FloorCallback whose listener is a
                    // BuildingDeselectListener.
                    if(renderer.floorCallback!=null){
                        BuildingDeselectListener listener = (BuildingDeselectListener)
                                ((BuildingRenderer.FloorCallback) renderer.floorCallback).getBuildingRenderer().listener;
                        infoWindow.loadInfoWindow(listener.mapFragment, marker);
                    }
                }
            }

        }
        catch (Exception ex){
            // Any failure is printed and nothing is shown.
            ex.printStackTrace();
        }
    }

}
