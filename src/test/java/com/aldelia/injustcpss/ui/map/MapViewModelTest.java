/*
 * Checks MapViewModel's three server-backed loads against the local server: the malls, a floor's
 * GeoJSON and the mall's shops. The view model is built on a Retrofit made with the app's
 * NetworkModule and a Gson that skips Bitmap. Each load is awaited until its LiveData holds a
 * non-null value past LOADING. The single test then checks the parsed mall themes, the floor's
 * zIndex numbering and the styled places built from the GeoJSON. It also checks that every shop
 * with a floor is filed under that floor and in the id map.
 */
package com.aldelia.injustcpss.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.aldelia.injustcpss.data.entities.Floor;
import com.aldelia.injustcpss.data.entities.Mall;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import api.MallApi;
import api.MapApi;
import app.di.NetworkModule;
import app.map.FloorRequest;
import app.map.FloorResource;
import app.map.MallsSortFunction;
import app.map.model.FeatureCollection;
import app.map.model.MapPlace;
import app.model.place.Shop;
import app.result.Resource;
import i.e.a.b.h.b.h_2;
import repository.MapRepository;
import repository.ProxyRepository;
import retrofit2.Retrofit;
import testing.LocalServer;

/**
 * The mall map's data from the server: the malls around the user (with their place styles), a
 * floor's GeoJSON turned into styled places, and the mall's shops filed by floor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MapViewModelTest {

    /**
     * The app's Gson, minus Bitmap-typed fields: on this JVM (17, no --add-opens) Gson cannot look
     * inside android.graphics.Bitmap (a WeakReference field), which Mall and Shop hold. On
     * Android the app's Gson takes them as they are; the JSON never carries them.
     */
    static com.google.gson.Gson testGson(NetworkModule module) {
        // Starts from the app's own Gson through newBuilder, so its existing settings stay in
        // place and only the exclusion strategy is added.
        return module.createGson().newBuilder().setExclusionStrategies(new com.google.gson.ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(com.google.gson.FieldAttributes f) {
                // No field is skipped by name; exclusion is decided only by the field's class.
                return false;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return clazz == android.graphics.Bitmap.class;
            }
        }).create();
    }


    /**
     * Polls up to 400 times, 25 ms apart (about 10 seconds), idling the main looper each time so
     * posted values land. It returns the first non-null value the predicate accepts. If time runs
     * out it returns whatever the LiveData then holds, which can be null or still loading.
     */
    private static <T> T await(androidx.lifecycle.MutableLiveData<T> data, java.util.function.Predicate<T> done) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = data.getValue();
            if (value != null && done.test(value)) {
                return value;
            }
            Thread.sleep(25);
        }
        return data.getValue();
    }

    private static MapViewModel viewModel() {
        LocalServer.start();
        Context context = RuntimeEnvironment.getApplication();
        NetworkModule module = new NetworkModule();
        Retrofit retrofit = h_2.m4(module, testGson(module), context);
        // Map requests go through MapRepository and mall requests through ProxyRepository, both
        // built on the same Retrofit.
        return new MapViewModel(new MapRepository(retrofit.create(MapApi.class), context),
                new ProxyRepository(retrofit.create(MallApi.class)));
    }

    @SuppressWarnings("unchecked")
    private static ArrayList<Mall> loadMalls(MapViewModel viewModel) throws InterruptedException {
        // Requests buildings with the arguments 35.7, 51.4 and 19. The answer goes through
        // MallsSortFunction on the io thread before onMallsLoaded or onMallsError runs on the main
        // thread.
        viewModel.repository.api.getBuildings(35.7, 51.4, 19)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .map(new MallsSortFunction(viewModel))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> viewModel.onMallsLoaded((ArrayList) result), viewModel::onMallsError);
        // The predicate accepts any value, so the first non-null list posted to mallsData is
        // returned.
        return await(viewModel.mallsData, malls -> true);
    }

    @Test
    public void mallFloorGeoJsonBecomesStyledPlacesAndShopsAreFiledByFloor() throws Exception {
        MapViewModel viewModel = viewModel();
        ArrayList<Mall> malls = loadMalls(viewModel);
        assertNotNull(malls);
        assertFalse(malls.isEmpty());
        Mall mall = malls.get(0);
        assertNotNull("the mall's theme is indexed by abbreviation", mall.theme.findStyle("ROOM_1"));
        Floor floor = mall.floors.get(0);

        FloorRequest request = new FloorRequest(mall, floor, mall.id, 0, false);
        viewModel.loadGeoJson(request);
        // Only leaving LOADING ends the wait, so an error ends it as well and the next assertion
        // tells the two apart.
        FloorResource answer = await(viewModel.floorData, r -> r.status != Resource.Status.LOADING.code);
        assertEquals(Resource.Status.SUCCESS.code, answer.status);
        assertSame("the answer carries the request it was asked for", request, answer.value);

        // The loaded GeoJSON is stored on the floor object itself as geoJsonString.
        JsonObject geoJson = JsonParser.parseString(floor.geoJsonString).getAsJsonObject();
        JsonArray features = geoJson.getAsJsonArray("features");
        assertTrue(features.size() > 1);
        int last = features.size() - 1;
        // The last feature's zIndex must equal its index, and so must maximumZIndex; with five
        // features, both must be 4.
        assertEquals(last, features.get(last).getAsJsonObject().getAsJsonObject("properties").get("zIndex").getAsInt());
        assertEquals((float) last, floor.maximumZIndex, 0f);

        i.e.d.a.b.m.d layer = new i.e.d.a.b.m.d(new i.e.a.b.j.b(), new s.b.c_2(floor.geoJsonString), null, null, null, null);
        ArrayList<MapPlace> places = FeatureCollection.toPlaces(layer, mall.theme, mall, floor);
        assertNotNull(places);
        assertFalse(places.isEmpty());
        for (MapPlace place : places) {
            assertNotNull(place.style);
            // A place named ROOM_7, for example, must carry the style whose abbreviation is ROOM.
            assertTrue("a place is styled by its name's prefix", place.placeId.startsWith(place.style.abbreviation + "_"));
            assertNotNull(place.lat);
            assertNotNull(place.lng);
        }

        FloorRequest shopsRequest = new FloorRequest(mall, floor, mall.id, 0, false);
        // Clearing floorData first keeps the wait from returning the earlier GeoJSON SUCCESS
        // before the shops load has posted anything.
        viewModel.floorData.setValue(null);
        viewModel.loadShops(shopsRequest);
        answer = await(viewModel.floorData, r -> r.status != Resource.Status.LOADING.code);
        assertEquals(Resource.Status.SUCCESS.code, answer.status);
        assertNotNull(mall.shops);
        assertFalse(mall.shops.isEmpty());
        int filed = 0;
        // Every filed shop must sit under its own floorId and be the very object stored in
        // shopsMap under its id as a string.
        for (java.util.Map.Entry<Long, ArrayList<Shop>> entry : mall.floorsShops.entrySet()) {
            for (Shop shop : entry.getValue()) {
                assertEquals(entry.getKey().longValue(), shop.floorId.longValue());
                assertSame(shop, mall.shopsMap.get(String.valueOf(shop.id)));
                filed++;
            }
        }
        // Shops without a floorId are not filed, so the filed count must equal the number of shops
        // that have one.
        int onFloors = 0;
        for (Shop shop : mall.shops) {
            onFloors += shop.floorId != null ? 1 : 0;
        }
        assertTrue(filed > 0);
        assertEquals(onFloors, filed);
    }
}
