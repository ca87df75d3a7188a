/*
 * Each click calls MapsFragment.toggleNavigationOf with the stored fragment, the clicked view,
 * null and false; the listener keeps no other state.
 */
package app.map;

import android.view.View;

import com.aldelia.injustcpss.ui.map.MapsFragment;

public class LocateClickListener implements View.OnClickListener {

    public final MapsFragment fragment;

     public LocateClickListener(MapsFragment fragment) {
        this.fragment = fragment;
     }


    @Override
    public void onClick(View view) {
        MapsFragment.toggleNavigationOf(this.fragment, view, null, false);
    }
}
