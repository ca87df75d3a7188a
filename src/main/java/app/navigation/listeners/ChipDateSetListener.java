/*
 * Receives the chosen date for a chip and forwards it with the chip to
 * NavigationFragment.showTimePicker, so that a time can be picked next.
 */
package app.navigation.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.google.android.material.chip.Chip;
import com.aldelia.injustcpss.ui.navigation.NavigationFragment;

public class ChipDateSetListener implements DatePickerDialog.OnDateSetListener {
  public final NavigationFragment fragment;
  public final Chip chip;

  public ChipDateSetListener(NavigationFragment fragment, Chip chip) {
    this.fragment = fragment;
    this.chip = chip;
  }

  @Override
  public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    // The month is passed on unchanged, in the zero-based form that DatePickerDialog reports, so
    // January arrives as 0.
    NavigationFragment.showTimePicker(fragment, chip, year, month, dayOfMonth);
  }
}
