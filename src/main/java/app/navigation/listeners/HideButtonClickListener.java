/*
 * Hides the navigation panel when the hide button is clicked, and records that choice on the
 * activity.
 */
package app.navigation.listeners;

import android.view.View;

import com.aldelia.injustcpss.ui.navigation.NavigationActivity;

public class HideButtonClickListener implements View.OnClickListener {
  public final NavigationActivity activity;

  public HideButtonClickListener(NavigationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.bottomSheetHidden = true;
    // GONE also frees the panel's layout space; CameraMoveCallback sets it visible and clears the
    // flag again.
    activity.binding.panelView.setVisibility(View.GONE);
  }
}
