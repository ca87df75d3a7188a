/*
 * Steps a marker toward a target: each run passes position plus animationStep times deltaLat and
 * deltaLng to marker.d, then reposts itself on the Handler after 50 ms until the step passes 20.
 * The counter lives in MapsFragment.animationStep, shared with the fragment, and is reset to 0 at
 * the end.
 */
package app.map;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.injustcpss.ui.map.MapsFragment;

public class MarkerAnimator implements Runnable {

    public final MapsFragment fragment;
    public final LatLng position;
    public final double deltaLat;
    public final double deltaLng;
    public final i.e.a.b.j.l.l_2 marker;
    public final Handler handler;

    public MarkerAnimator(final MapsFragment fragment, final LatLng position, final double deltaLat, final double deltaLng, final i.e.a.b.j.l.l_2 marker, final Handler handler) {
        this.fragment = fragment;
        this.position = position;
        this.deltaLat = deltaLat;
        this.deltaLng = deltaLng;
        this.marker = marker;
        this.handler = handler;
    }
    @Override
    public void run() {
        Log.i("marker_counter", "" + fragment.animationStep);
        marker.d(new LatLng(position.latitude + (deltaLat * fragment.animationStep), position.longitude + (deltaLng * fragment.animationStep)));

        // Starting from 0, steps 0 to 20 give 21 calls, the first at position itself and the last
        // at position plus 20 deltas, with 20 waits of 50 ms, about one second.
        if (++fragment.animationStep <= 20) {
            handler.postDelayed(this, 50);
        } else {
            fragment.animationStep = 0;
            Log.i("animateMarker", "finished = " + System.currentTimeMillis());
        }
    }
}
