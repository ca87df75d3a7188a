/*
 * Holds one shared Gson instance, created once when the class loads.
 */
package app.swipe;

import com.google.gson.Gson;

public class JsonUtils {
    public static final Gson GSON;
    static {
        GSON = new Gson();
    }
}
