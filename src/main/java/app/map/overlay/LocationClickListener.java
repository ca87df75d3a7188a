/*
 * Forwards clicks on its view to the fragment's event listener as a location-button click, and
 * does nothing when no listener is set.
 */
package app.map.overlay;

import android.view.View;

import com.aldelia.maplibrary.ui.mappage.MapFragment;

public class LocationClickListener implements View.OnClickListener {

    public final MapFragment fragment;

    public LocationClickListener(MapFragment fragment1)
    {
        fragment = fragment1;
    }

    @Override
    public void onClick(View view) {

        if(fragment.eventListener!=null)
        {
            fragment.eventListener.onLocationButtonClick();
        }
    }
}
