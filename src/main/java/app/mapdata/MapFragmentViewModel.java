/*
 * ViewModel that loads map data through MapLoader and publishes it on LiveData. loadCampusMap
 * converts campus maps with CampusMapConverter into campusMapLiveData, and loadGridMap puts a
 * building's grid map into mapItemLiveData. loadPhysicalMap reads or downloads a floor's map, runs
 * FeatureCollectionConverter on it and reports its progress through stateLiveData. Each chain
 * works off the main thread and switches to the main thread before setting LiveData values, as
 * setValue requires.
 */
package app.mapdata;

import android.os.Environment;

import com.aldelia.maplibrary.data.entities.campusmap.CampusMap;
import com.aldelia.maplibrary.data.entities.map.Category;
import com.aldelia.maplibrary.data.entities.map.GridMap;
import com.aldelia.maplibrary.ui.map.MapItem;
import com.aldelia.maplibrary.ui.map.MapItemState;

import app.network.service.ErrorLogger;
import app.network.service.MapLoader;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class MapFragmentViewModel extends ViewModel {


    public MutableLiveData<CampusMap> campusMapLiveData;
    public MutableLiveData<MapItemState> stateLiveData;
    public MutableLiveData<MapItem> mapItemLiveData;
    public MutableLiveData<Category> categoryLiveData;

    public MapLoader repository;

    public MapFragmentViewModel(MapLoader repository) {
        campusMapLiveData = new MutableLiveData<CampusMap>();
        stateLiveData = new MutableLiveData<MapItemState>();
        mapItemLiveData = new MutableLiveData<MapItem>();
        categoryLiveData = new MutableLiveData<Category>();
        this.repository = repository;
    }

   public void loadPhysicalMap(final MapItem mapItem) {


        // Set before the search, so when no physical map is found the state stays at LOADING and
        // nothing else is posted.
        stateLiveData.setValue(MapItemState.LOADING_STATE);

        String physicalMapBidUrl = null;

        //Loop through the maps and find a physical map
        if (mapItem.getFloor() != null && mapItem.getFloor().getMaps() != null) {
            // The first non-null entry with type "physical_map" is used; its download link is both
            // the request argument and the file-name key.
            for (int i = 0; i < mapItem.getFloor().getMaps().size(); i++) {
                if (mapItem.getFloor().getMaps().get(i) != null &&
                        mapItem.getFloor().getMaps().get(i).getMapType() != null &&
                        mapItem.getFloor().getMaps().get(i).getMapType().equals("physical_map")) {
                    physicalMapBidUrl = mapItem.getFloor().getMaps().get(i).getDownloadLink();
                    break;
                }
            }
        }

        if (physicalMapBidUrl == null)
            return;

        io.reactivex.rxjava3.core.Scheduler subscription = Schedulers.newThread();

        // Read the map from the local copy if there is one, else download it and store a copy
        String mapPath = Environment.getExternalStorageDirectory() + "/InjustCpss/maps/" + physicalMapBidUrl.hashCode();
        io.reactivex.rxjava3.core.Observable mapSource;
        // An existing copy is read through readMapFile without any network call.
        if (new File(mapPath).exists()) {
            io.reactivex.rxjava3.core.ObservableOnSubscribe fileSource = emitter -> MapLoader.readMapFile(mapPath, emitter);
            Objects.requireNonNull(fileSource, "source is null");
            mapSource = io.reactivex.rxjava3.core.Observable.create(fileSource);
        } else {
            mapSource = repository.api.fetchMapJson(physicalMapBidUrl);
            // This subscription only stores the download, sending save errors to
            // ErrorLogger.INSTANCE; the chain below subscribes to mapSource again to display it.
            mapSource.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(json -> MapLoader.saveMapFile(repository, mapPath, (com.google.gson.JsonObject) json), ErrorLogger.INSTANCE);
        }

        // Conversion runs on the new thread and also writes the JSON string and the maximum zIndex
        // onto mapItem's floor; results and errors are then delivered on the main thread.
        mapSource
                .subscribeOn(subscription)
                .map(new FeatureCollectionConverter(mapItem))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(data -> onMapLoaded(subscription, mapItem, (String) data), error -> onMapLoadError(subscription, (Throwable) error));
    }

    /**
     * On any error this calls itself again with the same region and version, five seconds later.
     */
    public void loadCampusMap(final String regionId, final Integer version) {

        // A converter result of null, as for a non-"success" response, becomes an error in RxJava
        // 3's map and so also reaches the retry.
        repository.api
                .findCampusMaps(regionId, version)
                .subscribeOn(Schedulers.io())
                .map(new CampusMapConverter())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(campusMap -> campusMapLiveData.setValue((CampusMap) campusMap), throwable -> retryLoadCampusMap(regionId, version, (Throwable) throwable));
    }

    public void loadGridMap(final MapItem mapItem) {
        String gridMapId;

        // Nothing happens when the building or its map list is null; the download link of the
        // first "grid_map" entry serves as the id.
        if (mapItem.getBuilding() != null && mapItem.getBuilding().getMaps() != null) {
            gridMapId = null;
            for (int i = 0; i < mapItem.getBuilding().getMaps().size(); i++) {
                if (mapItem.getBuilding().getMaps().get(i) != null &&
                        mapItem.getBuilding().getMaps().get(i).getMapType() != null &&
                        mapItem.getBuilding().getMaps().get(i).getMapType().equals("grid_map")) {
                    gridMapId = mapItem.getBuilding().getMaps().get(i).getDownloadLink();
                    break;
                }
            }

            if (gridMapId == null)
                return;

            // Any error, including a null from GridMapConverter, posts null to mapItemLiveData.
            repository.api
                    .fetchGridMap(gridMapId)
                    .subscribeOn(Schedulers.io())
                    .map(new GridMapConverter())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(map -> onGridMapLoaded(mapItem, (GridMap) map), throwable -> mapItemLiveData.setValue(null));

        }
    }

    /*******************************************************************************
     *   Private functions
     ******************************************************************************/

    private void onGridMapLoaded(MapItem mapItem, GridMap map) {
        // fillPointsMap runs before the map is attached and published, so observers receive it
        // already filled; getBuilding() is non-null because loadGridMap checked it.
        if (map != null)
            map.fillPointsMap();
        mapItem.getBuilding().setGridMap(map);
        mapItemLiveData.setValue(mapItem);
    }

    private void retryLoadCampusMap(String regionId, Integer version, Throwable throwable) {
        throwable.printStackTrace();
        // Each failure schedules one new attempt, and there is no attempt limit, so retries
        // continue for as long as the error persists.
        io.reactivex.rxjava3.core.Observable.timer(5, TimeUnit.SECONDS).subscribe(tick -> loadCampusMap(regionId, version));
    }

    private void onMapLoaded(io.reactivex.rxjava3.core.Scheduler subscription, MapItem mapItem, String data) {

        // SUCCESS_STATE is a shared static value, so setting its data replaces the item stored by
        // any earlier load; the converted string is not used here.
        MapItemState.SUCCESS_STATE.setData(mapItem);
        stateLiveData.setValue( MapItemState.SUCCESS_STATE);
    }

    private void onMapLoadError(io.reactivex.rxjava3.core.Scheduler subscription, Throwable throwable) {

        MapItemState.ERROR_STATE.setError(throwable);
        stateLiveData.setValue(MapItemState.ERROR_STATE);
    }
}
