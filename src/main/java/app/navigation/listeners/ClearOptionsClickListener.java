/*
 * Opens the options date picker with the arrival flag cleared. It is the counterpart of
 * ShowOptionsClickListener.
 */
package app.navigation.listeners;

import android.view.View;

import com.aldelia.injustcpss.ui.navigation.NavigationOptionsFragment;

public class ClearOptionsClickListener implements View.OnClickListener {
  public final NavigationOptionsFragment fragment;

  public ClearOptionsClickListener(NavigationOptionsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // The two listeners differ only in the isArrival value they set before calling the same
    // showDatePicker.
    fragment.isArrival = false;
    NavigationOptionsFragment.showDatePicker(fragment);
  }
}
