package i.e.a.b.j;

import com.google.android.gms.maps.GoogleMap;

/**
 * Stand-in for the renamed internal wrapper the Play services map puts around an
 * OnCameraMoveCanceledListener before handing it to the map service. It passes calls on.
 */
public class e0 implements GoogleMap.OnCameraMoveCanceledListener {

    public final GoogleMap.OnCameraMoveCanceledListener listener;

    public e0(GoogleMap.OnCameraMoveCanceledListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCameraMoveCanceled() {
        listener.onCameraMoveCanceled();
    }
}
