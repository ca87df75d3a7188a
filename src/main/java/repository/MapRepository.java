/*
 * Loads a building's map as a Gson JsonObject. When a file for it exists in the app's private
 * files directory, that copy is served; otherwise the map is fetched through MapApi. For a network
 * fetch, the repository makes its own subscription on the io scheduler, observed on a new thread,
 * and writes the JSON text to the cache file. It then returns the API Observable to the caller.
 * The file name depends on SessionState's base URL, so the same building id under another base URL
 * is cached in a separate file.
 */
package repository;

import android.content.Context;
import android.util.Log;

import app.swipe.SessionState;

import api.MapApi;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.util.Objects;

public class MapRepository {
    public MapApi api;
    public File cacheDir;
    public Context context;

    public MapRepository(MapApi api, Context context) {
        this.api = api;
        this.context = context;
        // Without a Context, cacheDir stays null, so loadMap skips both the cache read and the
        // cache write and always goes to the network.
        if (context != null) {
            cacheDir = context.getFilesDir();
            if (!cacheDir.exists()) cacheDir.mkdir();
        } else {
            Log.w("MapRepository", "Context is null");
        }
    }


    public io.reactivex.rxjava3.core.Observable<com.google.gson.JsonObject> loadMap(String buildingId) {
        // Cache file is keyed by the hash of base URL and building id
        String fileName = "" + (SessionState.getInstance().baseUrl + buildingId).hashCode();
        File file = null;
        if (cacheDir != null) file = new File(cacheDir, fileName);
        // Existence is checked when loadMap is called, but the file is read only when the returned
        // Observable is subscribed.
        if (file != null && file.exists()) {
            // Serve the cached copy from local storage
            File finalFile = file;
            io.reactivex.rxjava3.core.ObservableOnSubscribe<com.google.gson.JsonObject> source = emitter -> {
                String json;
                com.google.gson.JsonObject geoJson;
                // A read or parse failure goes to emitter.onError, and the lambda returns before
                // emitter.onNext is called.
                try {
                    json = i.e.a.b.h.b.h_2.p0(new FileInputStream(finalFile));
                    // Text that is not a JSON object makes getAsJsonObject throw, and the catch
                    // below passes that error to onError.
                    geoJson = com.google.gson.JsonParser.parseString(json).getAsJsonObject();
                } catch (Exception e) {
                    emitter.onError(e);
                    return;
                }
                // This is caught separately so that a failure after a successful parse is still
                // reported through emitter.onError.
                try {
                    emitter.onNext(geoJson);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }

            };
            Objects.requireNonNull(source, "source is null");
            return io.reactivex.rxjava3.core.Observable.create(source);
        } else {
            // Fetch from the network and store the response for later
            io.reactivex.rxjava3.core.Observable<com.google.gson.JsonObject> observable = api.getGeoJson(buildingId);
            // The network error of this caching subscription goes to ErrorLogger, which only
            // prints it, so the caller sees errors only through its own subscription to the
            // returned Observable.
            observable.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.newThread())
                    .subscribe((category) -> {


                        try {
                            if (cacheDir != null) {
                                File floor = new File(cacheDir, fileName);
                                // Try-with-resources closes the writer even when the write fails;
                                // the partial file is then deleted so a later loadMap does not
                                // find a truncated cache and try to parse it.
                                try (FileWriter writer = new FileWriter(floor)) {
                                    // JsonObject.toString yields the JSON text, which the cached
                                    // branch parses back into a JsonObject.
                                    writer.write(category.toString());
                                    writer.flush();
                                } catch (Exception e) {
                                    floor.delete();
                                    // Rethrown to the outer catch, which only prints it, so a
                                    // failed cache write never reaches the caller.
                                    throw e;
                                }

                            } else {
                                Log.w("MapRepository", "Private FileDirectory is null");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, ErrorLogger.instance);
            // The caller gets the API Observable itself, not the caching subscription, and the
            // cache write runs on its own thread whatever the caller does.
            return observable;
        }
    }
}
