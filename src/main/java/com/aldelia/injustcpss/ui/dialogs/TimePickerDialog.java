package com.aldelia.injustcpss.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Calendar;

/**
 * A dialog fragment around the platform time picker, opened at the current time. The picked
 * hour and minute go to the listener given at construction.
 */
public class TimePickerDialog extends DialogFragment {

    public android.app.TimePickerDialog.OnTimeSetListener listener;

    public TimePickerDialog() {
    }

    public TimePickerDialog(android.app.TimePickerDialog.OnTimeSetListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar now = Calendar.getInstance();
        return new android.app.TimePickerDialog(requireActivity(), listener,
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE),
                DateFormat.is24HourFormat(requireActivity()));
    }

    /** show(manager, tag), under the name some callers use. */
    public void l(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
