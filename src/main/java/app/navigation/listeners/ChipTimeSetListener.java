/*
 * Completes the date-and-time selection for one chip. It holds the date chosen in the earlier step
 * and, once a time is set, passes all of it to NavigationFragment.onDateTimeSelected.
 */
package app.navigation.listeners;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.google.android.material.chip.Chip;
import com.aldelia.injustcpss.ui.navigation.NavigationFragment;

public class ChipTimeSetListener implements TimePickerDialog.OnTimeSetListener {
  public final NavigationFragment fragment;
  public final Chip chip;
  public final int year;
  public final int month;
  public final int day;

  /**
   * The date is held here because the time dialog reports only the hour and minute.
   */
  public ChipTimeSetListener(NavigationFragment fragment, Chip chip, int year, int month, int dayOfMonth) {
    this.fragment = fragment;
    this.chip = chip;
    this.year = year;
    this.month = month;
    this.day = dayOfMonth;
  }

  @Override
  public void onTimeSet(TimePicker view, int hourOfDay, int minutes) {
    // Hour and minute arrive as the dialog reports them, in 24-hour form, so 2 PM is 14.
    NavigationFragment.onDateTimeSelected(fragment, chip, year, month, day, hourOfDay, minutes);
  }
}
