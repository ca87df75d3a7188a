/*
 * On each category update that carries place types, replaces the fragment's theme with a fresh one
 * built from those types. A null category or a null type list leaves the current theme untouched.
 */
package app.map.overlay;

import androidx.lifecycle.Observer;

import com.aldelia.maplibrary.data.entities.map.Category;
import com.aldelia.maplibrary.data.entities.map.Theme;
import com.aldelia.maplibrary.ui.mappage.MapFragment;

public class CategoryObserver implements Observer<Category> {

    public final MapFragment fragment;

    public CategoryObserver(MapFragment fragment1)
    {
        fragment = fragment1;
    }

    @Override
    public void onChanged(Category category) {
        if(category!=null) {
            if(category.getPlaceTypes()!=null) {
                fragment.theme = new Theme();
                fragment.theme.setPlaceTypes(category.getPlaceTypes());
                // Called after setPlaceTypes, so the map is filled from the types just set.
                fragment.theme.fillPlaceTypesMap();
            }
        }
    }
}
