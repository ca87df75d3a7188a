/*
 * Opens a time picker for the start time and writes the chosen time into the activity's start-time
 * text as HH:MM. The end-time listener does the same for the end-time text.
 */
package app.prilelix.ui;

import android.view.View;
import android.widget.TimePicker;

import com.aldelia.injustcpss.ui.dialogs.TimePickerDialog;
import com.aldelia.injustcpss.ui.prilelix.PrileLixActivity;

public class StartTimeClickListener implements View.OnClickListener {
    public final PrileLixActivity activity;

    public StartTimeClickListener(PrileLixActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        final TimePickerDialog timePickerDialog = new com.aldelia.injustcpss.ui.dialogs.TimePickerDialog(new android.app.TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                StringBuilder strHrsToShow = new StringBuilder();
                StringBuilder strMinsToShow = new StringBuilder();
                // Each part under 10 is prefixed with 0, so hour 7, minute 0 gives 07:00, and hour
                // 23, minute 45 gives 23:45.
                if (hour < 10){
                    strHrsToShow.append("0");
                }else {
                    strHrsToShow.append("");
                }
                strHrsToShow.append(hour);
                if (minute < 10){
                    strMinsToShow.append("0");
                }else {
                    strMinsToShow.append("");
                }
                strMinsToShow.append(minute);
                String time = strHrsToShow + ":" +strMinsToShow;
                activity.binding.startTimeText.setText(time);
            }
        });
        // Called with the activity's support fragment manager and the tag "time picker". The
        // start-time text changes only in the callback above.
        timePickerDialog.l(activity.getSupportFragmentManager(), "time picker");
    }
}
