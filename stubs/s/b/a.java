package s.b;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Stand-in for org.json.JSONArray (renamed s.b.a): Android's JSONArray with the renamed calls.
 * Objects it hands out are turned into c_2 in place, so changes to them show in this array.
 */
public class a extends JSONArray {

    /** The private value list the app adds to: add(value) is put(value). */
    public final Values a_5 = new Values();

    public a() {
    }

    public a(Collection<?> values) {
        super(values);
    }

    public a(JSONArray source) {
        for (int i = 0; i < source.length(); i++) {
            put(source.opt(i));
        }
    }

    /** getJSONObject(index) */
    public c_2 d(int index) {
        try {
            Object value = c_2.from(getJSONObject(index));
            put(index, value);
            return (c_2) value;
        } catch (JSONException e) {
            throw new b(e);
        }
    }

    /** length() */
    public int e() {
        return length();
    }

    /** The value list as the app reads it. */
    public final class Values {

        public boolean add(Object value) {
            put(value);
            return true;
        }
    }
}
