package s.b;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for org.json.JSONObject (renamed s.b.c_2): Android's JSONObject with the renamed calls.
 * Nested objects and arrays it hands out are turned into c_2 / a in place, so changes to them
 * show in this object.
 */
public class c_2 extends JSONObject {

    /** The private name/value map the app reads: containsKey(name) is has(name). */
    public final Names a_5 = new Names();

    public c_2() {
    }

    public c_2(String json) {
        super(entries(parse(json)));
    }

    public c_2(JSONObject source) {
        super(entries(source));
    }

    /** A JSON value as the app reads it: objects as c_2, arrays as a, others unchanged. */
    public static Object from(Object value) {
        if (value instanceof JSONObject && !(value instanceof c_2)) {
            return new c_2((JSONObject) value);
        }
        if (value instanceof JSONArray && !(value instanceof a)) {
            return new a((JSONArray) value);
        }
        return value;
    }

    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new b(e);
        }
    }

    private static Map<String, Object> entries(JSONObject source) {
        Map<String, Object> entries = new LinkedHashMap<>();
        for (Iterator<String> names = source.keys(); names.hasNext(); ) {
            String name = names.next();
            entries.put(name, source.opt(name));
        }
        return entries;
    }

    /** put(name, value) */
    public c_2 a(String name, Object value) {
        try {
            put(name, value);
            return this;
        } catch (JSONException e) {
            throw new b(e);
        }
    }

    /** put(name, int) */
    public c_2 q(String name, int value) {
        try {
            put(name, value);
            return this;
        } catch (JSONException e) {
            throw new b(e);
        }
    }

    /** get(name) */
    public Object b(String name) {
        try {
            return get(name);
        } catch (JSONException e) {
            throw new b(e);
        }
    }

    /** getInt(name) */
    public int e(String name) {
        try {
            return getInt(name);
        } catch (JSONException e) {
            throw new b(e);
        }
    }

    /** getJSONArray(name) */
    public a f(String name) {
        try {
            Object value = from(getJSONArray(name));
            put(name, value);
            return (a) value;
        } catch (JSONException e) {
            throw new b(e);
        }
    }

    /** getJSONObject(name) */
    public c_2 g(String name) {
        try {
            Object value = from(getJSONObject(name));
            put(name, value);
            return (c_2) value;
        } catch (JSONException e) {
            throw new b(e);
        }
    }

    /** keys() */
    public Iterator<String> k() {
        return keys();
    }

    /** The name/value map as the app reads it. */
    public final class Names {

        public boolean containsKey(Object name) {
            return name instanceof String && has((String) name);
        }
    }
}
