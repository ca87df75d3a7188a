package com.aldelia.injustcpss.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Calendar;

/**
 * A dialog fragment around the platform date picker, opened on today. The picked year, month
 * (0-based) and day go to the listener given at construction.
 */
public class DatePickerDialog extends DialogFragment {

    public android.app.DatePickerDialog.OnDateSetListener listener;

    public DatePickerDialog() {
    }

    public DatePickerDialog(android.app.DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar now = Calendar.getInstance();
        return new android.app.DatePickerDialog(requireActivity(), listener,
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
    }

    /** show(manager, tag), under the name some callers use. */
    public void l(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
