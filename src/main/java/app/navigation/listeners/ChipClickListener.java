/*
 * Opens the date picker for one chip of the navigation fragment. It is the first step of the chain
 * that continues in ChipDateSetListener and ChipTimeSetListener.
 */
package app.navigation.listeners;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.aldelia.injustcpss.ui.navigation.NavigationFragment;

public class ChipClickListener implements View.OnClickListener {
  public final NavigationFragment fragment;
  public final Chip chip;

  /**
   * The chip is held so that the picker result can be tied back to the chip that was clicked.
   */
  public ChipClickListener(NavigationFragment fragment, Chip chip) {
    this.fragment = fragment;
    this.chip = chip;
  }

  @Override
  public void onClick(View v) {
    NavigationFragment.showDatePicker(fragment, chip);
  }
}
