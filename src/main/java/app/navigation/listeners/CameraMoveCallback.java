/*
 * Brings the hidden navigation panel back when the map camera moves. It reverses what
 * HideButtonClickListener does.
 */
package app.navigation.listeners;

import android.view.View;

import com.aldelia.injustcpss.ui.navigation.NavigationActivity;

import i.e.a.b.j.b;

public class CameraMoveCallback implements b.f_2 {
  public final NavigationActivity activity;

  public CameraMoveCallback(NavigationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(int reason) {
    // 1: camera moved by a user gesture
    if (reason == 1 && activity.navigationStarted) {
      activity.bottomSheetHidden = false;
      activity.binding.panelView.setVisibility(View.VISIBLE);
    }
  }
}
