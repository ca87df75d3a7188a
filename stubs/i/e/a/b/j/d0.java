package i.e.a.b.j;

import com.google.android.gms.maps.GoogleMap;

/**
 * Stand-in for the renamed internal wrapper the Play services map puts around an
 * OnCameraMoveListener before handing it to the map service. It passes calls on.
 */
public class d0 implements GoogleMap.OnCameraMoveListener {

    public final GoogleMap.OnCameraMoveListener listener;

    public d0(GoogleMap.OnCameraMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCameraMove() {
        listener.onCameraMove();
    }
}
