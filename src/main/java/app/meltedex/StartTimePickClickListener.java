/*
 * Shows a time picker and writes the chosen time into the start-time field as zero-padded HH:mm.
 * SaveSpaceClickListener requires that field to be non-empty and sends it as the start time.
 */
package app.meltedex;

import android.view.View;
import android.widget.TimePicker;

import com.aldelia.injustcpss.ui.dialogs.TimePickerDialog;
import com.aldelia.injustcpss.ui.meltedex.MelteDexActivity;

public class StartTimePickClickListener implements View.OnClickListener {
    public final MelteDexActivity activity;

    public StartTimePickClickListener(MelteDexActivity melteDexActivity) {
        this.activity = melteDexActivity;
    }

    @Override
    public void onClick(View v) {
        TimePickerDialog dialog = new TimePickerDialog(new android.app.TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                StringBuilder builder = new StringBuilder();
                // Hours arrive as 0 to 23; a single digit gets a leading zero, so 7 becomes "07".
                if (hourOfDay < 10) {
                    builder.append("0");
                } else {
                    builder.append("");
                }
                String hourString = builder.append(hourOfDay).toString();

                String minuteString;
                // Minutes are padded the same way: hour 7, minute 0 produces "07:00", and hour 23,
                // minute 45 gives "23:45".
                if (minute < 10) {
                    minuteString = "0" + String.valueOf(minute);
                } else {
                    minuteString = String.valueOf(minute);
                }

                activity.binding.startTimeText.setText(hourString + ":" + minuteString);
            }
        });
        // Uses the same fragment tag as the end-time picker.
        dialog.show(activity.getSupportFragmentManager(), "time picker");
    }
}
