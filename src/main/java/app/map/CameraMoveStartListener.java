/*
 * Its callback a(int) logs and calls MapsFragment.hideBuildingCardOf on the stored fragment; the
 * int argument is not read.
 */
package app.map;

import android.util.Log;

import com.aldelia.injustcpss.ui.map.MapsFragment;

import i.e.a.b.j.b;

public class CameraMoveStartListener implements b.f_2 {
    public final MapsFragment fragment;
    @Override
    public void a(int reason) {
        Log.i("MapsFragment", "onCameraMoveStarted");
        MapsFragment.hideBuildingCardOf(fragment);
    }

    public CameraMoveStartListener(MapsFragment fragment) {
        this.fragment = fragment;
    }
}
