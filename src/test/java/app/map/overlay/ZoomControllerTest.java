/*
 * Robolectric test that loads nearby buildings from the LocalServer through a CampusMapViewModel
 * backed by MapRepository and ProxyRepository, then feeds the resulting CampusMap to a
 * ZoomController. nearbyCampus waits for the view model's LiveData by polling it, idling the main
 * looper between short sleeps. The test checks the first building's bounds and its first floor
 * map. It then builds a GoogleMapView around a new map object and a ZoomController around that
 * view, and gives the controller the campus. After each moveTo with a target and zoom, it checks
 * the controller's zoomIndex and selected buildings.
 */
package app.map.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.aldelia.injustcpss.ui.explore.CampusMapViewModel;
import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.data.entities.campusmap.CampusMap;
import com.aldelia.maplibrary.data.entities.campusmap.Floor;
import com.aldelia.maplibrary.data.entities.campusmap.Map;
import com.aldelia.maplibrary.ui.mappage.MapFragment;
import com.aldelia.maplibrary.ui.mapview.GoogleMapView;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import api.MallApi;
import api.MapApi;
import app.di.NetworkModule;
import i.e.a.b.h.b.h_2;
import repository.MapRepository;
import repository.ProxyRepository;
import retrofit2.Retrofit;
import testing.LocalServer;

/**
 * The explore tab's campus: the nearby buildings from the server become a campus map (footprint
 * bounds, floors with their GeoJSON link), and the camera's zoom picks the zoom level and the
 * buildings on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ZoomControllerTest {

    /**
     * The app's Gson, minus Bitmap-typed fields: on this JVM (17, no --add-opens) Gson cannot look
     * inside android.graphics.Bitmap (a WeakReference field), which Mall and Shop hold. On
     * Android the app's Gson takes them as they are; the JSON never carries them.
     */
    static com.google.gson.Gson testGson(NetworkModule module) {
        // newBuilder starts from the module's own Gson settings, so only the Bitmap exclusion
        // differs from what the app uses.
        return module.createGson().newBuilder().setExclusionStrategies(new com.google.gson.ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(com.google.gson.FieldAttributes f) {
                return false;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                // The == comparison skips only Bitmap itself, not a subclass of it.
                return clazz == android.graphics.Bitmap.class;
            }
        }).create();
    }


    private static CampusMap nearbyCampus() throws InterruptedException {
        LocalServer.start();
        Context context = RuntimeEnvironment.getApplication();
        NetworkModule module = new NetworkModule();
        // MapApi and MallApi are both created from this one Retrofit, so both repositories reach
        // the same local server.
        Retrofit retrofit = h_2.m4(module, testGson(module), context);
        CampusMapViewModel viewModel = new CampusMapViewModel(new MapRepository(retrofit.create(MapApi.class), context),
                new ProxyRepository(retrofit.create(MallApi.class)));
        // The value may not be set when this returns, so the loop below waits for it.
        viewModel.loadNearbyMalls(null, 35.7, 51.4, 13);
        // At most 400 rounds of 25 ms, about ten seconds of sleep. If nothing arrives in that
        // time, null is returned and the test's assertNotNull fails.
        for (int i = 0; i < 400 && viewModel.campusMapLiveData.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return viewModel.campusMapLiveData.getValue();
    }

    private static void moveTo(i.e.a.b.j.b map, LatLng target, float zoom) {
        map.i(h_2.V3(target, zoom));
        // Idling the main looper lets the controller react to the move before the caller reads
        // zoomIndex and selection.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void zoomPicksTheLevelAndTheBuildingsOnScreen() throws Exception {
        CampusMap campus = nearbyCampus();
        assertNotNull(campus);
        assertFalse(campus.getBuildings().isEmpty());
        Building building = campus.getBuildings().get(0);
        assertTrue("a mall with floor maps is a building with a map", building.hasMap());
        assertNotNull(building.getLatLngBounds());
        Floor floor = building.getFloors().get(0);
        Map map = floor.getMaps().get(0);
        // The floor's first map must be of type "physical_map" and point at a .geojson file.
        assertEquals("physical_map", map.getMapType());
        assertTrue(map.getDownloadLink().endsWith(".geojson"));

        i.e.a.b.j.b googleMap = new i.e.a.b.j.b();
        GoogleMapView mapView = new GoogleMapView();
        mapView.googleMap = googleMap;
        ZoomController controller = new ZoomController(mapView, new FragmentRef(new MapFragment()));
        // The campus is set before the first move, so the controller has buildings to choose from
        // on every move.
        controller.campusMap = campus;

        LatLng center = building.getLatLngBounds().getCenter();
        // At zoom 18.5 over the building's centre, the level is index 6 and the building is
        // selected. At 20.7 over the same point, it is index 10.
        moveTo(googleMap, center, 18.5F);
        assertEquals(6, controller.zoomIndex);
        assertTrue(controller.selection.buildings.contains(building));

        moveTo(googleMap, center, 20.7F);
        assertEquals(10, controller.zoomIndex);

        // One degree of latitude is about 111 km. At zoom 13 this point gives level index 1, and
        // the building falls outside the selection.
        moveTo(googleMap, new LatLng(center.latitude + 1.0, center.longitude + 1.0), 13F);
        assertEquals(1, controller.zoomIndex);
        assertFalse("a building far off screen is not selected", controller.selection.buildings.contains(building));
    }
}
