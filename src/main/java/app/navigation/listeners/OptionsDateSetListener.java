/*
 * Takes the date chosen in the navigation options and stores it on the fragment as year, month and
 * day. It then opens a time picker whose OptionsTimeSetListener builds the final date and time
 * from those stored fields.
 */
package app.navigation.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.aldelia.injustcpss.ui.dialogs.TimePickerDialog;
import com.aldelia.injustcpss.ui.navigation.NavigationOptionsFragment;

public class OptionsDateSetListener implements DatePickerDialog.OnDateSetListener {
  public final NavigationOptionsFragment fragment;

  public OptionsDateSetListener(NavigationOptionsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    // This year-month-day text is temporary; OptionsTimeSetListener overwrites selectedPlace with
    // the formatted date.
    fragment.selectedPlace = year + "-" + month + "-" + dayOfMonth;
    fragment.chipMode = year;
    // The month is stored zero-based, as DatePickerDialog reports it, which is the form
    // Calendar.set expects in the next step.
    fragment.chipIndex = month;
    fragment.chipCount = dayOfMonth;
    
    // The new listener shares the same fragment, which is how the stored date reaches the time
    // step.
    TimePickerDialog timePicker =
            new TimePickerDialog(new OptionsTimeSetListener(fragment));
    timePicker.l(fragment.getChildFragmentManager(), "TimePicker");
  }
}
