/*
 * Reacts to each new campus map by storing it on the fragment, loading a theme and drawing the
 * campus with both.
 */
package app.map.overlay;

import androidx.lifecycle.Observer;

import com.aldelia.maplibrary.data.entities.campusmap.CampusMap;
import com.aldelia.maplibrary.data.entities.map.Theme;
import com.aldelia.maplibrary.ui.mappage.MapFragment;

public class CampusMapObserver implements Observer<CampusMap> {

    public final MapFragment fragment;

    public CampusMapObserver(MapFragment fragment1)
    {
        fragment = fragment1;
    }

    @Override
    public void onChanged(CampusMap campusMap) {
        // Assigned first, so the fragment's field already holds the new map when the theme is
        // loaded and the campus is drawn.
        fragment.campusMap = campusMap;
        Theme theme = fragment.loadTheme();
        fragment.drawCampus(campusMap, theme);
    }
}
