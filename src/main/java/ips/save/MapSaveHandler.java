/*
 * Records the String hash code of each of six map-related strings, along with the mall's maps
 * timestamp, in a Maps row keyed by the current mall's numeric id, then asks the activity to
 * reload its map data. All inputs are fixed at construction, and the work runs only when a message
 * reaches the handler, on the thread whose looper the handler is bound to.
 */
package ips.save;

import android.os.Handler;
import android.os.Message;

import com.dramenix.ips.LocationFinderActivity;
import com.dramenix.ips.sqlite.db.Maps;
import com.dramenix.ips.sqlite.db.MapsDao;

/**
 * Stores the hash codes of the map files for the current mall and reloads the map data.
 */
public class MapSaveHandler extends Handler {

    public final LocationFinderActivity activity;

    public final String bleRadioMap;
    public final String wifiRadioMap;
    public final String mapInfo;
    public final String gridMap;
    public final String settingsFile;
    public final String kalmanGraph;
    public final boolean insertNew;

    public final MapsDao mapsDao;

    public MapSaveHandler(LocationFinderActivity activity, String bleRadioMap, String wifiRadioMap, String mapInfo, String gridMap,
                          String settingsFile, String kalmanGraph, boolean insertNew, MapsDao mapsDao){
        this.activity = activity;
        this.bleRadioMap = bleRadioMap;
        this.wifiRadioMap = wifiRadioMap;
        this.mapInfo = mapInfo;
        this.gridMap = gridMap;
        this.settingsFile = settingsFile;
        this.kalmanGraph = kalmanGraph;
        this.insertNew = insertNew;
        this.mapsDao = mapsDao;
    }

    @Override
    public void handleMessage(Message msg){

        super.handleMessage(msg);

        try {
            // Long.parseLong throws on a non-numeric mall id, so in that case nothing is stored or
            // reloaded, and the catch below only prints the trace.
            Maps maps = new Maps(Long.parseLong(activity.mall.id));
            // Stored as decimal text: "abc" gives 96354, so two different strings can map to the
            // same value.
            maps.setBleRadioMap(String.valueOf(bleRadioMap.hashCode()));
            maps.setWifiRadioMap(String.valueOf(wifiRadioMap.hashCode()));
            maps.setMapInfo(String.valueOf(mapInfo.hashCode()));
            maps.setGridMap(String.valueOf(gridMap.hashCode()));
            maps.setTimeStamp(activity.mall.mapsLastModified);
            maps.setSettingsFile(String.valueOf(settingsFile.hashCode()));
            maps.setKalmanGraph(String.valueOf(kalmanGraph.hashCode()));

            // insertNew decides between adding a row and overwriting the existing row for this
            // mall id, so the caller must know which one exists.
            if(insertNew) mapsDao.insert(maps);
            else mapsDao.update(maps);

            // Reached only after the save succeeds, because any exception above skips the reload.
            activity.loadMapData();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
