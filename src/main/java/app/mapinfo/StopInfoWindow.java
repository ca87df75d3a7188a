/*
 * Builds a map info window for a transit stop. The constructor inflates the layout, looks up each
 * required view by id, and fills in the stop's name, code and description. It then adds one row
 * per route, showing the route's long name and colour. loadInfoWindow shows the prebuilt root with
 * the supplied click listener, so taps reach that listener, not this class's empty
 * onClickListener.
 */
package app.mapinfo;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldelia.maplibrary.ui.infowindow.MapInfoWindow;
import com.aldelia.maplibrary.ui.infowindow.MapInfoWindowClickListener;
import com.aldelia.maplibrary.ui.mappage.MapFragment;

import i.e.a.b.j.l.l_2;

import app.injection.LayoutIds;
import app.injection.ViewIds;
import i.g.a.u.a.c.transit.GtfsStop;
import app.ui.binding2.ShuttleLineItemBinding;
import app.ui.binding2.StopInfoWindowBinding;

public class StopInfoWindow extends MapInfoWindow {

  public Activity activity;
  public StopInfoWindowBinding binding;
  public GtfsStop stop;
  public MapInfoWindowClickListener listener;

  public StopInfoWindow(
      Activity activity, GtfsStop stop, MapInfoWindowClickListener listener) {
    this.activity = activity;
    this.stop = stop;
    this.listener = listener;
    View root = activity.getLayoutInflater().inflate(LayoutIds.stop_info_window, null, false);
    // Every bound view must be present in the inflated layout
    int viewId = ViewIds.lbl_code;
    // viewId always holds the id of the latest lookup, so the exception at the end can name the
    // first view that was missing.
    TextView lblCode = (TextView) root.findViewById(viewId);
    if (lblCode != null) {
      viewId = ViewIds.linear_lines;
      LinearLayout linearLines = (LinearLayout) root.findViewById(viewId);
      if (linearLines != null) {
        viewId = ViewIds.txt_code;
        TextView txtCode = (TextView) root.findViewById(viewId);
        if (txtCode != null) {
          viewId = ViewIds.txt_description;
          TextView txtDescription = (TextView) root.findViewById(viewId);
          if (txtDescription != null) {
            viewId = ViewIds.txt_name;
            TextView txtName = (TextView) root.findViewById(viewId);
            if (txtName != null) {
              binding =
                  new StopInfoWindowBinding(
                      ((LinearLayout) root),
                      lblCode,
                      linearLines,
                      txtCode,
                      txtDescription,
                      txtName);

              // Any failure while filling the views is only printed. The window keeps whatever
              // was already set.
              try {

                // A null stop leaves every view as inflated. Null name, code or description fields
                // become empty strings.
                if (this.stop != null) {
                  String name = "";
                  if (this.stop.stopName != null) {
                    name = this.stop.stopName;
                  }
                  String code = "";
                  if (this.stop.stopCode != null) {
                    code = this.stop.stopCode;
                  }
                  String description = "";
                  if (this.stop.description != null) {
                    description = this.stop.description;
                  }
                  binding.txtName.setText(name);
                  binding.txtCode.setText(code);
                  // An empty description hides its view with GONE, so the view takes no space.
                  if (!description.equals("")) {
                    binding.txtDescription.setText(description);
                  } else {
                    binding.txtDescription.setVisibility(View.GONE);
                  }
                  // Route rows need the activity's inflater, so a null activity skips them. Each
                  // row is inflated against the root without attaching, then added to linearLines.
                  if (this.stop.routes != null && this.activity != null) {
                    for (int i = 0; i < this.stop.routes.size(); i++) {
                      ShuttleLineItemBinding shuttleLineItemBinding =
                          ShuttleLineItemBinding.inflate(
                              this.activity.getLayoutInflater(), binding.root, false);
                      shuttleLineItemBinding.title.setText(this.stop.routes.get(i).longName);
                      if (this.stop.routes.get(i).color != null) {
                        String color = this.stop.routes.get(i).color;
                        // A colour without "#" gets one prepended, so "FF0000" becomes "#FF0000"
                        // and "#FF0000" stays as is. An unparsable value is printed, and the row
                        // keeps its default background.
                        if (!color.contains("#")) {
                          color = "#" + color;
                        }
                        try {
                          shuttleLineItemBinding.line.setBackgroundColor(Color.parseColor(color));
                        } catch (IllegalArgumentException e) {
                          e.printStackTrace();
                        }
                      }
                      binding.linearLines.addView(shuttleLineItemBinding.root);
                    }
                  }
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
              // Reached only when all five views were found; it skips the throw below.
              return;
            }
          }
        }
      }
    }
    // Names the id that failed; for example, a layout without txt_code reports txt_code.
    String resourceName = root.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void loadInfoWindow(MapFragment fragment, l_2 marker) {
    // Passes the stored listener rather than this window as the click target. A null fragment does
    // nothing.
    if (fragment != null) {
      fragment.showInfoWindow(marker, this.binding.root, this.listener);
    }
  }

  @Override
  public void onClickListener() {}
}
