/*
 * Loads the mall map's data through RxJava and publishes it as LiveData. Each floor load runs its
 * network call and parsing on the io scheduler, stores the result on the Mall or Floor taken from
 * the FloorRequest, and then, on the main thread, posts a FloorResource carrying that request, or
 * the request itself on gridMapData for grid maps. GeoJSON and shop loads post
 * FloorResource.LOADING first, and any failed floor, theme or grid load posts FloorResource.ERROR
 * through onFloorError. Malls arrive through onMallsLoaded or onMallsError, and each mall's theme
 * is indexed by abbreviation before the list is published. Because the LOADING posts use setValue,
 * the load methods must be called on the main thread.
 */
package com.aldelia.injustcpss.ui.map;

import android.util.Log;

import com.aldelia.injustcpss.data.entities.Floor;
import com.aldelia.injustcpss.data.entities.Mall;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.map.FloorRequest;
import app.map.FloorResource;
import app.map.model.MapGraph;
import app.map.model.PlaceStyle;
import app.map.model.PlaceTypeIndex;
import app.model.place.Shop;
import app.result.Resource;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.MapRepository;
import repository.ProxyRepository;

/**
 * The mall map's data: the malls around the user, and per floor its GeoJSON, the mall's shops,
 * its theme (place styles) and its grid map. Each load answers on floorData (or gridMapData for
 * the grid) with the request it was asked for, so the fragment can draw that floor.
 */
public class MapViewModel extends androidx.lifecycle.ViewModel {

    public MapRepository repository;
    public ProxyRepository proxyRepository;

    public androidx.lifecycle.MutableLiveData<ArrayList<Mall>> mallsData = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<FloorResource> floorData = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<FloorRequest> gridMapData = new androidx.lifecycle.MutableLiveData<>();

    public MapViewModel(MapRepository repository, ProxyRepository proxyRepository) {
        this.repository = repository;
        this.proxyRepository = proxyRepository;
    }

    /** Indexes each mall's theme by abbreviation (so places find their style) and posts the list. */
    public void onMallsLoaded(ArrayList<Mall> malls) {
        // A null list skips indexing and is posted as null, the same value onMallsError posts.
        if (malls != null) {
            for (Mall mall : malls) {
                indexTheme(mall.theme);
            }
        }
        mallsData.setValue(malls);
    }

    public void onMallsError(Object error) {
        Log.e("MapViewModel", "malls: " + error);
        mallsData.setValue(null);
    }

    /** Fetches the floor's GeoJSON, numbers its features (zIndex) and keeps it on the floor. */
    public void loadGeoJson(final FloorRequest request) {
        final Floor floor = request.floor;
        // Without a floor or its map URL nothing is posted, so observers keep the previous value.
        if (floor == null || floor.mapUrl == null) {
            return;
        }
        floorData.setValue(FloorResource.LOADING);
        // numberFeatures runs on the io thread, before observeOn, so the JSON rewrite and
        // floor.maximumZIndex are done off the main thread; only geoJsonString is set on it.
        repository.loadMap(floor.mapUrl)
                .subscribeOn(Schedulers.io())
                .map(json -> numberFeatures(floor, json))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    floor.geoJsonString = json;
                    floorData.setValue(new FloorResource(request, Resource.Status.SUCCESS.code, null));
                }, this::onFloorError);
    }

    /** Fetches the mall's shops and files them by id and by floor id. */
    public void loadShops(final FloorRequest request) {
        final Mall mall = request.mall;
        if (mall == null) {
            return;
        }
        floorData.setValue(FloorResource.LOADING);
        proxyRepository.loadShops(request.mallId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null response or a null shop list becomes an empty list, so the maps below
                    // are still rebuilt, empty.
                    ArrayList<Shop> shops = response != null && response.getShops() != null ? response.getShops() : new ArrayList<>();
                    mall.shops = shops;
                    // Both maps are replaced on each load rather than merged, so shops missing
                    // from the new answer no longer appear.
                    mall.shopsMap = new HashMap<>();
                    mall.floorsShops = new HashMap<>();
                    for (Shop shop : shops) {
                        mall.shopsMap.put(String.valueOf(shop.id), shop);
                        if (shop.floorId != null) {
                            // Keys are Long, so lookups must use a Long: floorId 3 is stored under
                            // 3L. Shops with a null floorId appear only in shops and shopsMap.
                            Long floorId = shop.floorId.longValue();
                            if (!mall.floorsShops.containsKey(floorId)) {
                                mall.floorsShops.put(floorId, new ArrayList<>());
                            }
                            mall.floorsShops.get(floorId).add(shop);
                        }
                    }
                    floorData.setValue(new FloorResource(request, Resource.Status.SUCCESS.code, null));
                }, this::onFloorError);
    }

    /** Fetches the mall's theme (its place styles) from /v2/buildings/{id}/theme. */
    public void loadTheme(final FloorRequest request) {
        final Mall mall = request.mall;
        if (mall == null) {
            return;
        }
        // Unlike the GeoJSON and shop loads, no LOADING is posted first.
        repository.api.getGeoJson("/v2/buildings/" + request.mallId + "/theme")
                .subscribeOn(Schedulers.io())
                .map(json -> {
                    // Accepts both a wrapped answer {"result": {...}} and a bare theme object.
                    JsonElement result = json.has("result") ? json.get("result") : json;
                    PlaceTypeIndex theme = new Gson().fromJson(result, PlaceTypeIndex.class);
                    // Indexing runs on the io thread, so the theme already has
                    // stylesByAbbreviation when it is stored on the mall.
                    indexTheme(theme);
                    return theme;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(theme -> {
                    mall.theme = theme;
                    floorData.setValue(new FloorResource(request, Resource.Status.SUCCESS.code, null));
                }, this::onFloorError);
    }

    /** Fetches the mall's grid map (files.gridMap) and groups its points by floor ("2.0"). */
    public void loadGridMap(final FloorRequest request) {
        final Mall mall = request.mall;
        if (mall == null || mall.files == null || mall.files.gridMap == null) {
            return;
        }
        repository.api.getMapLayer(mall.files.gridMap)
                .subscribeOn(Schedulers.io())
                .map(graph -> {
                    // pointsByFloor is rebuilt from scratch on each load.
                    graph.pointsByFloor = new HashMap<>();
                    if (graph.points != null) {
                        for (MapGraph.GraphPoint point : graph.points) {
                            // Points without a floor go under ""; the others go under floorKey, so
                            // "2" and "2.00" share the key "2.0".
                            String key = point.floor == null ? "" : floorKey(point.floor);
                            if (!graph.pointsByFloor.containsKey(key)) {
                                graph.pointsByFloor.put(key, new ArrayList<>());
                            }
                            graph.pointsByFloor.get(key).add(point);
                        }
                    }
                    return graph;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(graph -> {
                    mall.gridMap = graph;
                    // Success goes to gridMapData, but failure goes to floorData as ERROR via
                    // onFloorError.
                    gridMapData.setValue(request);
                }, this::onFloorError);
    }

    private void onFloorError(Throwable error) {
        Log.e("MapViewModel", "floor: " + error);
        floorData.setValue(FloorResource.ERROR);
    }

    /** The key the fragment looks points up by: the floor number as a Double's text ("2.0"). */
    static String floorKey(String floor) {
        // Examples: "2" and "02" give "2.0", "-1" gives "-1.0", and text such as "B1" fails to
        // parse and is returned as it is.
        try {
            return Double.toString(Double.parseDouble(floor));
        } catch (NumberFormatException e) {
            return floor;
        }
    }

    /** Gives every feature that has properties its index as zIndex; keeps the highest on the floor. */
    static String numberFeatures(Floor floor, JsonObject json) {
        // Example: features [with properties, without, with] get zIndex 0 and 2, and maximumZIndex
        // becomes 2.0; with no features array, or no properties anywhere, it stays 0.
        float maxZIndex = 0;
        if (json.has("features") && json.get("features").isJsonArray()) {
            JsonArray features = json.getAsJsonArray("features");
            for (int i = 0; i < features.size(); i++) {
                // A feature that is not a JSON object makes getAsJsonObject throw, which ends the
                // stream in onFloorError.
                JsonObject feature = features.get(i).getAsJsonObject();
                if (feature.has("properties") && feature.get("properties").isJsonObject()) {
                    // The index counts all features, so features without properties leave gaps in
                    // the numbering.
                    feature.getAsJsonObject("properties").addProperty("zIndex", i);
                    maxZIndex = i;
                }
            }
        }
        // Written even when nothing was numbered, so an earlier value is reset to 0.
        floor.maximumZIndex = maxZIndex;
        return json.toString();
    }

    static void indexTheme(PlaceTypeIndex theme) {
        if (theme == null || theme.placeTypes == null) {
            return;
        }
        // Replaced on each call. Styles with a null abbreviation are left out, and when two styles
        // share an abbreviation the later one in placeTypes wins.
        theme.stylesByAbbreviation = new HashMap<>();
        for (PlaceStyle style : theme.placeTypes) {
            if (style.abbreviation != null) {
                theme.stylesByAbbreviation.put(style.abbreviation, style);
            }
        }
    }
}
