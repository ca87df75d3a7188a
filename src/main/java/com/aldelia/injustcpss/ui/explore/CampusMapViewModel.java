/*
 * Backs a campus map screen. It fetches nearby buildings, floor overlays and their images, the
 * lists from getShuttleStops, a building's shops and floor plan GeoJSON, and publishes each result
 * on its own LiveData. Most requests follow the same path: the repository call runs on an IO
 * thread, a map step checks for an "OK" status and converts the data there, and the subscriber
 * posts on the main thread. Floor-plan and building loads share mapStateLiveData, posting
 * LOADING_STATE first and then SUCCESS_STATE or ERROR_STATE, with its data or error set just
 * before posting. Floor overlays are cached in a static list, and malls keeps the last building
 * list for findMallById.
 */
package com.aldelia.injustcpss.ui.explore;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.aldelia.injustcpss.data.entities.Mall;
import com.aldelia.maplibrary.data.entities.campusmap.CampusMap;
import com.aldelia.maplibrary.ui.map.MapItem;
import com.aldelia.maplibrary.ui.map.MapItemState;

import app.map.model.MapFloor;
import i.g.a.u.a.c.transit.GtfsStop;
import app.model.place.Shop;
import repository.MapRepository;
import repository.ProxyRepository;
import app.data.response.GenericResponse;
import app.data.response.MallListResponse;
import app.data.response.ShopsResponse;
import app.imageload.ImageRequestBuilder;
import app.swipe.SessionState;
import app.swipe.SizeLimitTransformation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import i.b.a.s.e_2;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import i.e.a.b.h.b.h_2;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CampusMapViewModel extends ViewModel {

    public MapRepository mapRepository;
    public ProxyRepository buildingRepository;


    /**
     * Replaced by each loadNearbyMalls result, possibly with null, and the write happens on the IO
     * thread.
     */
    public ArrayList<Mall> malls;

    public MutableLiveData<CampusMap> campusMapLiveData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<GtfsStop>> primarySpacesLiveData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<GtfsStop>> secondarySpacesLiveData = new MutableLiveData<>();
    public MutableLiveData<MapItemState> mapStateLiveData = new MutableLiveData<>();

    public MutableLiveData<MapFloor> mapImageLiveData = new MutableLiveData<>();

    /**
     * Static, so it outlives a single view model: once set, later loadCampusMaps calls on any
     * instance skip the network request.
     */
    public static List<MapFloor> cachedMaps;


    /**
     * Keeps a reference to each pending image target until its load succeeds or fails.
     */
    public ArrayList<CustomTarget<Bitmap>> imageTargets = new ArrayList<>();


    public CampusMapViewModel(MapRepository mapRepository, ProxyRepository buildingRepository) {
        this.mapRepository = mapRepository;
        this.buildingRepository = buildingRepository;
    }



    /**
     * Loads one floor's overlay image and posts the floor on mapImageLiveData once the bitmap is
     * attached to it. retryCount is the number of further attempts after a failure, so the 5
     * passed by loadCampusMaps allows up to six attempts in all. Once the count reaches 0, a
     * failure posts nothing.
     */
    public final void loadMapImage(MapFloor mapFloor, Activity activity, int retryCount) {
        try {
        if (activity == null || mapFloor == null || mapFloor.file == null) {
            return;
        }

        CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                imageTargets.remove(this);
                mapFloor.image = resource;
                mapImageLiveData.setValue(mapFloor);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                imageTargets.remove(this);
                if (retryCount > 0) {
                    //retry loading up to 5
                    loadMapImage(mapFloor, activity, retryCount - 1);
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        };

        imageTargets.add(target);

        // The path is the session base URL, then "/v2", then the floor's file; for example, file
        // "/floors/1.png" gives baseUrl + "/v2/floors/1.png".
        final String image_path = SessionState.getInstance().baseUrl + "/v2" + mapFloor.file;
        final ImageRequestBuilder<Bitmap> builder = h_2.u5(activity).m();
        builder.R(image_path);
        SizeLimitTransformation transformation = new SizeLimitTransformation(2097152L, 2000, 2000);
        builder.O((e_2) new e_2().x(transformation, true))
                .F(target);

        } catch (Exception e) {
            // Any exception while setting up the request is printed and swallowed, so nothing is
            // posted and no retry happens.
            e.printStackTrace();
        }

    }

    /**
     * Mall ids are strings, so the int is turned into its decimal text before comparing:
     * findMallById(42) matches id "42" but not "042". Returns the first match, or null when malls
     * is unset or nothing matches.
     */
    public Mall findMallById(int id) {
        if (malls != null) {
            for (int j = 0; j < malls.size(); j++) {
                if (malls.get(j).id.equals(id + "")) {
                    return malls.get(j);
                }
            }
        }
        return null;
    }

    /**
     * On error this posts null and does not send the request again.
     */
    public void loadNearbyMalls(final Activity activity, final double latitude, final double longitude, final int radius) {
        mapRepository.api.getBuildings(latitude, longitude, radius)
                .subscribeOn(Schedulers.io())
                .map(new io.reactivex.rxjava3.functions.Function<MallListResponse, CampusMap>() {

                    @Override
                    public CampusMap apply(MallListResponse given) {
                        ArrayList<Mall> malllist = null;
                        // A status other than "OK" leaves malllist null, which also clears malls
                        // below.
                        if (given != null && given.status.equals("OK")) {
                            malllist = given.result;
                            if (malllist != null) {
                                for (int i = 0; i < malllist.size(); i++) {
                                    if (malllist.get(i).floors != null && malllist.get(i).floors.size() != 0) {
                                        // Each mall's floors are sorted in place by their natural
                                        // order before they are stored and passed on.
                                        Collections.sort(malllist.get(i).floors);
                                    }
                                }

                            }
                        }
                        CampusMapViewModel.this.malls = malllist;

                        //Map buildings and shops
                        return h_2.r0(activity, malllist);
                    }
                })

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(campusMap -> {
                    campusMapLiveData.setValue(campusMap);

                }, e -> {
                    e.printStackTrace();
                    campusMapLiveData.setValue(null);
                });
    }

    public void loadFloorPlan(MapItem mapItem) {
        // Posted before the lookup, so observers see loading even when no map is found.
        mapStateLiveData.setValue(MapItemState.LOADING_STATE);
        String url = null;
        if (mapItem.getFloor() != null && mapItem.getFloor().getMaps() != null) {
            // Takes the download link of the first map whose type is "physical_map" and ignores
            // any later ones.
            for (int i = 0; i < mapItem.getFloor().getMaps().size(); i++) {
                if (mapItem.getFloor().getMaps().get(i) != null && mapItem.getFloor().getMaps().get(i).getMapType() != null && mapItem.getFloor().getMaps().get(i).getMapType().equals("physical_map")) {
                    url = mapItem.getFloor().getMaps().get(i).getDownloadLink();
                    break;
                }
            }
        }

        // Returning here posts nothing further, so LOADING_STATE stays the last state.
        if (url == null) {
            //No maps are available
            return;
        }

        mapRepository.loadMap(url)
                .subscribeOn(Schedulers.io())
                .map(new io.reactivex.rxjava3.functions.Function<JsonObject, String>() {
                    @Override
                    public String apply(JsonObject given) {

                        // The JSON is turned back into text so applyGeoJson can parse it on the
                        // main thread.
                        return given != null ? given.toString() : null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(// The Observer
                        // will eventually either call onSuccess or onError.
                        given -> {

                            applyGeoJson(mapItem, given);

                        },
                        // onError
                        e -> {
                            // A failed download posts the error state for the item.
                            MapItemState.ERROR_STATE.setError(e);
                            mapStateLiveData.setValue(MapItemState.ERROR_STATE);
                        });

    }


    public void loadCampusMaps(Activity activity, int retryCount) {
        // The overlay list is requested only while cachedMaps is null; after that, the cached
        // floors are reused.
        if (cachedMaps == null) {
            mapRepository.api.getMapOverlays()
                    .subscribeOn(Schedulers.io())
                    .map(new io.reactivex.rxjava3.functions.Function<GenericResponse<List<MapFloor>>, List<MapFloor>>() {

                        @Override
                        public List<MapFloor> apply(GenericResponse<List<MapFloor>> given) {


                            // A missing or non-OK status gives null, and the subscriber then
                            // neither loads images nor caches.
                            if (given != null && given.status != null && given.status.equals("OK")) {
                                return given.result;
                            }

                            return null;
                        }
                    })

                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(// The Observer
                            // will eventually either call onSuccess or onError.
                            given -> {
                                if (given != null) {
                                    for (int i = 0; i < given.size(); i++) {
                                        // Each floor gets its own image load with five retries,
                                        // and floors are posted one by one as their bitmaps
                                        // arrive.
                                        loadMapImage(given.get(i), activity, 5);
                                    }

                                    // The list is cached right after the image loads start, so a
                                    // later call may find floors whose image is still null and
                                    // will start loading those again.
                                    cachedMaps = given;
                                }

                            },
                            // onError
                            e -> {
                                e.printStackTrace();
                                // Each retry passes one fewer remaining attempt; for example, a
                                // count of 3 allows up to four requests.
                                if (retryCount > 0) {
                                    loadCampusMaps(activity, retryCount - 1);
                                }
                            });
        } else {//Is cached

            // Floors that already have a bitmap are posted straight away, and setValue delivers
            // each one to active observers synchronously, so none is skipped for them.
            for (int i = 0; i < cachedMaps.size(); i++) {
                if (cachedMaps.get(i).image != null) {
                    mapImageLiveData.setValue(cachedMaps.get(i));
                } else {
                    loadMapImage(cachedMaps.get(i), activity, 5);
                }
            }
        }


    }

    /**
     * isSecondary chooses both the request flag and which LiveData receives the result, including
     * the null posted on error.
     */
    public void loadSpaces(final boolean isSecondary) {
        mapRepository.api.getShuttleStops(isSecondary)
                .subscribeOn(Schedulers.io())
                .map(new io.reactivex.rxjava3.functions.Function<GenericResponse<ArrayList<GtfsStop>>, ArrayList<GtfsStop>>() {

                    @Override
                    public ArrayList<GtfsStop> apply(GenericResponse<ArrayList<GtfsStop>> given) {


                        if (given != null && given.status != null && given.status.equals("OK")) {
                            return given.result;
                        }

                        return null;
                    }
                })

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(// The Observer
                        // will eventually either call onSuccess or onError.
                        given -> {

                            if (isSecondary) {
                                secondarySpacesLiveData.setValue(given);
                            } else {
                                primarySpacesLiveData.setValue(given);
                            }
                        },
                        // onError
                        e -> {
                            e.printStackTrace();
                            if (isSecondary) {
                                secondarySpacesLiveData.setValue(null);
                            } else {
                                primarySpacesLiveData.setValue(null);
                            }

                        });
    }


    public void loadBuildingSpaces(final Activity activity, final MapItem mapItem) {
        mapStateLiveData.setValue(MapItemState.LOADING_STATE);

        // Loads the building's shops, labels each one with the building name, and posts
        // SUCCESS_STATE carrying the map item.
        buildingRepository
                .loadShops(mapItem.getBuildingId())
                .subscribeOn(Schedulers.io())
                .map(new io.reactivex.rxjava3.functions.Function<ShopsResponse, ArrayList<Shop>>() {
                    @Override
                    public ArrayList<Shop> apply(ShopsResponse given) {
                        // Starts as an empty list, so a status other than "OK" still leads to a
                        // success post with no shops.
                        ArrayList<Shop> shops = new ArrayList<>();
                        if (given != null && given.status.equals("OK")) {
                            shops = given.getShops();
                            if (shops != null && mapItem != null && mapItem.getBuilding() != null && mapItem.getBuilding().getName() != null) {
                                for (int i = 0; i < shops.size(); i++) {
                                    // The building name is copied onto every shop only when the
                                    // item, its building and the name are all present.
                                    shops.get(i).mallName = mapItem.getBuilding().getName();
                                }
                            }
                        }
                        return shops;

                    }
                })

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(// The Observer
                        // will eventually either call onSuccess or onError.
                        given -> {
                            // The converted shops are stored on the item's building before
                            // SUCCESS_STATE gets the item as its data.
                            mapItem.getBuilding().setObleLix(h_2.s0(activity, given));
                            MapItemState.SUCCESS_STATE.setData(mapItem);

                            mapStateLiveData.setValue(MapItemState.SUCCESS_STATE);

                        },
                        // onError
                        e -> {

                            // ERROR_STATE is a single static object, so its error is replaced
                            // before each post.
                            MapItemState.ERROR_STATE.setError(e);
                            mapStateLiveData.setValue(MapItemState.ERROR_STATE);
                        });
    }


    /**
     * Stores the floor plan GeoJSON on the item's floor together with the highest zIndex given,
     * then posts SUCCESS_STATE with the item.
     */
    public void applyGeoJson(MapItem mapItem, String geoJsonString) {
        s.b.c_2 geoJsonObject = new s.b.c_2(geoJsonString);

        //Give each feature with properties its position as zIndex
        int zIndex = 0;
        // Without a "features" key, the text is stored as received and the maximum zIndex stays 0.
        if (geoJsonObject.a_5.containsKey("features")) {


            s.b.a jsonArray = geoJsonObject.f("features");
            for (int i = 0; i < jsonArray.e(); i++) {

                if (jsonArray.d(i).a_5.containsKey("properties")) {


                    s.b.c_2 object = jsonArray.d(i).g("properties");
                    // zIndex ends as the index of the last feature with properties, not as a
                    // count: features 0 to 3 with properties only on 0 and 2 give a maximum of 2,
                    // and no such features give 0.
                    zIndex = i;
                    object.q("zIndex", zIndex);

                }
            }


            // The text is rebuilt only inside this branch, so the added zIndex values reach the
            // stored string.
            geoJsonString = geoJsonObject.toString();

        }

        mapItem.getFloor().setGeoJsonString(geoJsonString);
        mapItem.getFloor().setMaximumZIndex(zIndex);


        MapItemState.SUCCESS_STATE.setData(mapItem);
        mapStateLiveData.setValue(MapItemState.SUCCESS_STATE);
    }

}
