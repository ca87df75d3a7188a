/*
 * Forwards clicks on its view to the fragment's event listener as a navigation-button click; with
 * no listener set, the click is dropped.
 */
package app.map.overlay;

import android.view.View;

import com.aldelia.maplibrary.ui.mappage.MapFragment;

public class NavigationClickListener implements View.OnClickListener {

    public final MapFragment fragment;

    public NavigationClickListener(MapFragment fragment1)
    {
        fragment = fragment1;
    }

    @Override
    public void onClick(View view) {
        if(fragment.eventListener!=null)
        {
            fragment.eventListener.onNavigationButtonClick();
        }
    }
}
