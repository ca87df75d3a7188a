package i.e.a.b.j.l;

import android.content.Context;

import com.google.android.gms.maps.model.MapStyleOptions;

/**
 * Stand-in for the renamed Play services maps MapStyleOptions: d(context, raw) is
 * loadRawResourceStyle.
 */
public class k_2 extends MapStyleOptions {

    public k_2(String json) {
        super(json);
    }

    public static k_2 d(Context context, int resourceId) {
        return new k_2(MapStyleOptions.loadRawResourceStyle(context, resourceId).getJson());
    }
}
