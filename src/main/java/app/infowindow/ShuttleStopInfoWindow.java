/*
 * Builds the info window for a shuttle stop Point. The constructor inflates a layout, requires
 * three label views and three text views to exist, and binds only the three text views into an
 * InfoPanelBinding. When a stop is given, its name, code and description fill the texts, and null
 * values are shown as empty strings. loadInfoWindow passes the binding root to the map fragment,
 * so it relies on the constructor having completed.
 */
package app.infowindow;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldelia.maplibrary.R;
import com.aldelia.maplibrary.data.entities.navigation.Point;
import com.aldelia.maplibrary.ui.infowindow.MapInfoWindow;
import com.aldelia.maplibrary.ui.mappage.MapFragment;

import app.ui.binding.InfoPanelBinding;
import i.e.a.b.j.l.l_2;

public class ShuttleStopInfoWindow extends MapInfoWindow {
    public InfoPanelBinding binding;
    public Point stop;
    public Activity activity;

    public ShuttleStopInfoWindow(Activity activity, Point stop) {
        this.activity = activity;
        this.stop = stop;

        View view = activity.getLayoutInflater().inflate(R.layout.map_shuttle_stop_info_window, null, false);
        // id tracks the view currently being looked up, so the exception below names the first
        // missing one; for example, it holds R.id.txt_code when that text view is absent.
        int id = R.id.lbl_code;

        TextView lblCode = view.findViewById(R.id.lbl_code);
        if (lblCode != null) {
            id = R.id.lbl_description;
            TextView lblDescription = view.findViewById(R.id.lbl_description);
            if (lblDescription != null) {
                id = R.id.lbl_name;
                TextView lblName = view.findViewById(R.id.lbl_name);
                if (lblName != null) {
                    id = R.id.txt_code;
                    TextView txtCode = view.findViewById(R.id.txt_code);
                    if (txtCode != null) {
                        id = R.id.txt_description;
                        TextView txtDescription = view.findViewById(R.id.txt_description);
                        if (txtDescription != null) {
                            id = R.id.txt_name;
                            TextView txtName = view.findViewById(R.id.txt_name);
                            if (txtName != null) {
                                // The lbl_ views are only checked for presence and are not stored
                                // in the binding; the root must be a LinearLayout.
                                binding = new InfoPanelBinding((LinearLayout) view, txtCode, txtDescription, txtName);
                                // With a null stop the binding still exists, and the texts keep
                                // whatever the layout set.
                                if (stop != null) {
                                    String name;
                                    if (stop.getStopName() != null) {
                                        name = stop.getStopName();
                                    } else
                                        name = "";

                                    String code;
                                    if (stop.getStopCode() != null) {
                                        code = stop.getStopCode();
                                    } else
                                        code = "";

                                    String description;
                                    if (stop.getStopDescription() != null) {
                                        description = stop.getStopDescription();
                                    } else
                                        description = "";

                                    // Code fills firstText, description fills secondText and name
                                    // fills thirdText, the same order in which the text views were
                                    // found above.
                                    binding.thirdText.setText(name);
                                    binding.firstText.setText(code);
                                    binding.secondText.setText(description);
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    @Override
    public void loadInfoWindow(MapFragment mapFragment, l_2 marker) {
        // Only the fragment is checked; the marker is passed on even when it is null.
        if (mapFragment != null)
            mapFragment.showInfoWindow(marker, binding.root, this);
    }

    @Override
    public void onClickListener() {

    }
}
