/*
 * Finishes the options date-and-time choice. It merges the picked hour and minute with the date
 * stored by OptionsDateSetListener into a Calendar, formats the result as date and time text, and
 * adds it to the fragment as an endpoint chip.
 */
package app.navigation.listeners;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.aldelia.injustcpss.ui.navigation.NavigationOptionsFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class OptionsTimeSetListener implements TimePickerDialog.OnTimeSetListener {
  public final NavigationOptionsFragment fragment;

  public OptionsTimeSetListener(NavigationOptionsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTimeSet(TimePicker view, int hourOfDay, int minutes) {
    // The raw hour:minute text, such as "14:5", is replaced by the formatted time further down.
    fragment.selectedPlaceId = hourOfDay + ":" + minutes;
    fragment.selectedIndex = hourOfDay;
    fragment.stateFlag = minutes;

    // Calendar.set only replaces the date, hour and minute fields, so the seconds and milliseconds
    // keep their values from the current time.
    Calendar c = Calendar.getInstance();
    c.set(fragment.chipMode, fragment.chipIndex, fragment.chipCount, fragment.selectedIndex,
            fragment.stateFlag);
    SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
    // Example: hour 14 and minute 5 format as "2:05 PM" in an English locale.
    SimpleDateFormat stf = new SimpleDateFormat("h:mm aa");

    fragment.selectedPlace = sdf.format(c.getTime());
    fragment.selectedPlaceId = stf.format(c.getTime());
    fragment.calendar = c;

    // The chip text is the date, two spaces, then the time.
    fragment.addEndpointChip(fragment.selectedPlace + "  " + fragment.selectedPlaceId);
  }
}
