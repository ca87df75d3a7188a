package i.e.a.b.j.l;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptor;

/**
 * Stand-in for the renamed Play services maps BitmapDescriptor (made by the bag's n1/p1/S0, the
 * renamed BitmapDescriptorFactory); it is the real-named stand-in.
 */
public class b extends BitmapDescriptor {

    public b(Bitmap bitmap, int resourceId, float hue) {
        super(bitmap, resourceId, hue);
    }
}
