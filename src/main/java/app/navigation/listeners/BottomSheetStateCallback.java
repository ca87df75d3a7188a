/*
 * Watches the activity's bottom sheet. Each time the sheet reports the collapsed state, the
 * callback sets collapsed again on the activity's bottomSheetBehavior. Slide progress is ignored.
 */
package app.navigation.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.aldelia.injustcpss.ui.navigation.NavigationActivity;

public class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
  public final NavigationActivity activity;

  public BottomSheetStateCallback(NavigationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStateChanged(View bottomSheet, int newState) {
    // Only the collapsed state triggers a call, and every other state is left to the behavior as
    // it is.
    if (newState == BottomSheetBehavior.STATE_COLLAPSED)
      activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
  }

  @Override
  public void onSlide(View view, float v) {

  }
}
