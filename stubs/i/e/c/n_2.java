package i.e.c;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Stand-in for com.google.gson.JsonParser (renamed i.e.c.n_2), a final class: parsing hands on to
 * JsonParser.parseString.
 */
public final class n_2 {

    /** parse(json) */
    public JsonElement b(String json) {
        return JsonParser.parseString(json);
    }
}
