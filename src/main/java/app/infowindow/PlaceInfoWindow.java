/*
 * Builds the info window for a Place. The constructor inflates a layout, checks that its two
 * buttons and three text views exist, wraps them in a ButtonPanelBinding and fills the texts from
 * the place. Each button gets a listener that only logs, and both get a dark gray tint.
 * loadInfoWindow later hands the binding's root view to the map fragment, so it relies on the
 * constructor having completed.
 */
package app.infowindow;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.aldelia.maplibrary.R;
import com.aldelia.maplibrary.data.entities.map.Place;
import com.aldelia.maplibrary.ui.infowindow.MapInfoWindow;
import com.aldelia.maplibrary.ui.mappage.MapFragment;

import app.ui.binding.ButtonPanelBinding;
import i.e.a.b.j.l.l_2;

public class PlaceInfoWindow extends MapInfoWindow {
    public ButtonPanelBinding binding;
    public Place place;
    public Activity activity;

    public PlaceInfoWindow(Activity activity, Place place) {
        this.activity = activity;
        this.place = place;

        View view = activity.getLayoutInflater().inflate(R.layout.map_place_info_window, null, false);
        // id always holds the view currently being looked up, so when a lookup returns null the
        // exception below names that view; for example, a missing txt_floor leaves id at
        // R.id.txt_floor.
        int id = R.id.btn_info;

        FloatingActionButton btnInfo = view.findViewById(R.id.btn_info);
        if (btnInfo != null) {
            id = R.id.btn_nav;
            FloatingActionButton btnNavigation = view.findViewById(R.id.btn_nav);
            if (btnNavigation != null) {
                id = R.id.txt_building_name;
                TextView txtBuildingName = view.findViewById(R.id.txt_building_name);
                if (txtBuildingName != null) {
                    id = R.id.txt_floor;
                    TextView txtFloor = view.findViewById(R.id.txt_floor);
                    if (txtFloor != null) {
                        id = R.id.txt_name;
                        TextView txtName = view.findViewById(R.id.txt_name);
                        if (txtName != null) {
                            // The layout's root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            binding = new ButtonPanelBinding((LinearLayout) view, btnInfo, btnNavigation, txtBuildingName, txtFloor, txtName);

                            // The place and its place type must be non-null, or this line throws.
                            String footer = place.getPlaceType().getName();
                            String title = place.getBuildingName();
                            // Stays empty when the place has no floor; a floor of 2 gives "Floor
                            // 2".
                            String subtitle = "";
                            if (place.getFloor() != null)
                                subtitle = "Floor" + " " + place.getFloor();

                            binding.footerText.setText(footer);
                            binding.titleText.setText(title);
                            binding.subtitleText.setText(subtitle);
                            binding.primaryFab.setOnClickListener(new InfoButtonListener());
                            binding.secondaryFab.setOnClickListener(new NavigationButtonListener());

                            // setColorFilter expects a color value, not a resource id
                            int darkGray = ContextCompat.getColor(activity, R.color.dark_gray);
                            binding.secondaryFab.setColorFilter(darkGray);
                            binding.primaryFab.setColorFilter(darkGray);

                            return;
                        }
                    }
                }
            }
        }

        // Reached only when a lookup failed; getResourceName gives the package-qualified name,
        // such as one ending in id/txt_floor.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    @Override
    public void loadInfoWindow(MapFragment mapFragment, l_2 marker) {
        // Nothing is shown unless both the fragment and the marker are non-null.
        if (mapFragment != null && marker != null)
            mapFragment.showInfoWindow(marker, binding.root, this);
    }

    @Override
    public void onClickListener() {

    }
}
