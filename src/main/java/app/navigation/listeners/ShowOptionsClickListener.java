/*
 * Opens the options date picker with the arrival flag set. It is the counterpart of
 * ClearOptionsClickListener.
 */
package app.navigation.listeners;

import android.view.View;

import com.aldelia.injustcpss.ui.navigation.NavigationOptionsFragment;

public class ShowOptionsClickListener implements View.OnClickListener {
  public final NavigationOptionsFragment fragment;

  public ShowOptionsClickListener(NavigationOptionsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // Setting this before the picker opens means the flag is already in place when the later
    // picker steps run.
    fragment.isArrival = true;
    NavigationOptionsFragment.showDatePicker(fragment);
  }
}
