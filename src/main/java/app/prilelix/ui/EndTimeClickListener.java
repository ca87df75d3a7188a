/*
 * Opens a time picker for the end time and writes the chosen time into the activity's end-time
 * text as a zero-padded HH:MM string. SaveClickListener later reads that text, rejects the form
 * when it is empty and sends it as the end time.
 */
package app.prilelix.ui;

import android.view.View;
import android.widget.TimePicker;

import com.aldelia.injustcpss.ui.dialogs.TimePickerDialog;
import com.aldelia.injustcpss.ui.prilelix.PrileLixActivity;

public class EndTimeClickListener implements View.OnClickListener {
    public final PrileLixActivity activity;

    public EndTimeClickListener(PrileLixActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
                final TimePickerDialog timePickerDialog = new com.aldelia.injustcpss.ui.dialogs.TimePickerDialog(new android.app.TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                        StringBuilder strHrsToShow = new StringBuilder();
                        StringBuilder strMinsToShow = new StringBuilder();
                        // Values below 10 get a leading zero so both parts are always two digits:
                        // hour 9, minute 5 gives 09:05, while hour 14, minute 30 gives 14:30.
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
                        activity.binding.endTimeText.setText(time);
                    }
                });
                // The dialog gets the activity's support fragment manager and the tag "time
                // picker". The end-time text changes only inside the callback above.
                timePickerDialog.l(activity.getSupportFragmentManager(), "time picker");
    }
}
