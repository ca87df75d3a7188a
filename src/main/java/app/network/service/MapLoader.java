package app.network.service;

import android.os.Environment;

import app.mapdata.LabelBitmaps;

import app.network.api.MapApi;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;

import io.reactivex.rxjava3.core.ObservableEmitter;

public class MapLoader {
    public MapApi api;

    public MapLoader(MapApi api) {
        this.api = api;
    }

    private void writeJson(String path, JsonObject jsonObject) {


        try {
            // This always ensures InjustCpss/maps exists under external storage, but the file is
            // written to path, which need not be inside that directory.
            File file = new File(Environment.getExternalStorageDirectory() + "/InjustCpss"  + "/maps");
            if (!file.exists()) {
                file.mkdirs();
            }
            // Any failure here is printed and swallowed, so the caller cannot tell whether the
            // write succeeded.
            FileWriter writer = new FileWriter(path);
            try {
                writer.write(jsonObject.toString());
                writer.flush();
            } finally {
                writer.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A truncated file would be read back as the map on every later load.
            new File(path).delete();
        }
    }

    public static void readMapFile(String path, ObservableEmitter emitter) {
        // On success the parsed object goes to onNext and then onComplete is called. Any failure
        // goes to onError instead.
        try {
            String string = LabelBitmaps.readStream(new FileInputStream(path));
            JsonObject jsonObject = JsonParser.parseString(string).getAsJsonObject();
            emitter.onNext(jsonObject);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }

    }

    public static void saveMapFile(MapLoader loader, String path, JsonObject jsonObject) {
        loader.writeJson(path, jsonObject);
    }
}
