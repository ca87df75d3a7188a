package app.network.service;

import android.os.Environment;

import app.mapdata.LabelBitmaps;

import app.network.api.MapApi;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;

import l.a.a.b.f_2;
import l.a.a.f.e.b.b;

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

    public static void readMapFile(String path, f_2 listener) {
        // The listener must be a b.a, or the cast throws before the try block. On success the
        // parsed object goes to e and then b is called. Any failure goes to d instead.
        b.a emitter = (b.a) listener;
        try {
            String string = LabelBitmaps.readStream(new FileInputStream(path));
            JsonObject jsonObject = JsonParser.parseString(string).getAsJsonObject();
            emitter.e(jsonObject);
            emitter.b();
        } catch (Exception e) {
            emitter.d(e);
        }

    }

    public static void saveMapFile(MapLoader loader, String path, JsonObject jsonObject) {
        loader.writeJson(path, jsonObject);
    }
}
