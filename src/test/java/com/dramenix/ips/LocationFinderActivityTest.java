package com.dramenix.ips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.aldelia.injustcpss.data.entities.Files;
import com.aldelia.injustcpss.data.entities.Mall;
import com.dramenix.ips.models.MapInfo;
import com.dramenix.ips.models.RadioMap;
import com.dramenix.ips.sqlite.db.DaoMaster;
import com.dramenix.ips.sqlite.db.DaoSession;
import com.dramenix.ips.sqlite.db.Maps;
import com.dramenix.ips.sqlite.db.MapsDao;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.valnenex.viterbipositioning.utils.RssiData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.map.MapsLocationListener;
import testing.LocalServer;

/**
 * Indoor positioning from the mall's stored files: the cached row is found in the greenDAO
 * database, the files are parsed and handed to the positioning library, and a Wi-Fi scan
 * answers a fix on the map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocationFinderActivityTest {

    static String fetch(String path) throws Exception {
        try (InputStream in = new URL("http://127.0.0.1:8765" + path).openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    @Test
    public void wifiScanAtAReferencePointGivesThatPointAsTheFix() throws Exception {
        LocalServer.start();
        Context context = RuntimeEnvironment.getApplication();
        String[] names = {"mapInfo.json", "bleRadioMap.json", "wifiRadioMap.json", "settings.json", "kalman.json"};
        File dir = new File(Environment.getExternalStorageDirectory() + "/InjustCpss/maps/");
        dir.mkdirs();
        String[] texts = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            texts[i] = fetch("/v2/ips/1/" + names[i]);
            try (FileOutputStream out = new FileOutputStream(new File(dir, "f" + i))) {
                out.write(texts[i].getBytes("UTF-8"));
            }
        }
        DaoSession session = new DaoMaster(new DaoMaster.DevOpenHelper(context, "notes-db").getWritableDb()).newSession();
        MapsDao dao = session.getMapsDao();
        dao.insert(new Maps(1L, "f0", "f1", "f2", "grid", "f3", "f4", "stamp-1"));
        dao.insert(new Maps(2L, "x", "x", "x", "x", "x", "x", "stamp-2"));

        Mall mall = new Mall();
        mall.id = "1";
        mall.files = new Files();
        mall.mapsLastModified = "stamp-1";
        final List<LatLng> fixes = new ArrayList<>();
        final boolean[] loaded = new boolean[1];
        MapsLocationListener listener = new MapsLocationListener(null) {
            @Override
            public void onMapsLoaded(boolean show) {
                loaded[0] = show;
            }

            @Override
            public void setLocation(LatLng position, int floorIndex) {
                fixes.add(position);
            }
        };
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LocationFinderActivity finder = new LocationFinderActivity(context, activity, mall, listener);
        // the cached row of mall 1 matched its timestamp: loaded without a download
        assertTrue(loaded[0]);
        assertTrue(finder.nativeReady);
        assertNotNull(finder.settings);

        finder.start();
        RadioMap wifi = new Gson().fromJson(texts[2], RadioMap.class);
        MapInfo mapInfo = new Gson().fromJson(texts[0], MapInfo.class);
        int point = wifi.n_rp / 2;
        ArrayList<RssiData> scan = new ArrayList<>();
        for (int a = 0; a < wifi.apMac.length; a++) {
            scan.add(new RssiData(1L, wifi.rssiPointsMean[point][a], wifi.apMac[a], "ap" + a));
        }
        finder.onResults(scan);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, fixes.size());
        double[] base = mapInfo.floorsInfo.get(0).baseCoordinates;
        double latitude = base[0] + wifi.rpPos[point][1] / 111320.0;
        double longitude = base[1] + wifi.rpPos[point][0] / (111320.0 * Math.cos(Math.toRadians(base[0])));
        // within a few metres of the reference point whose fingerprint was heard
        assertEquals(latitude, fixes.get(0).latitude, 5 / 111320.0);
        assertEquals(longitude, fixes.get(0).longitude, 5 / 90000.0);
        finder.stop();
    }
}
