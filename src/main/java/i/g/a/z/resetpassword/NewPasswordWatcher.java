/*
 * Text watcher that enables the reset-password submit button only while the typed text is valid.
 * Only onTextChanged acts; the other two callbacks do nothing.
 */
package i.g.a.z.resetpassword;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.aldelia.injustcpss.ui.resetpassword.ResetPasswordActivity;

import app.swipe.SessionState;

public class NewPasswordWatcher implements TextWatcher {

    public final ResetPasswordActivity activity;

    public NewPasswordWatcher(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Valid means at least 4 characters and equal to the current text of newPasswordInput. For
        // example, "abcd" matching "abcd" gives the theme color, while a 3-character match stays
        // disabled and gray.
        if(s.length() >= 4 && s.toString().equals(activity.binding.newPasswordInput.getText().toString())) {
            activity.binding.submitButton.setEnabled(true);
            activity.binding.submitButton.setBackgroundColor(SessionState.getInstance().themeColor);
        } else {
            activity.binding.submitButton.setEnabled(false);
            activity.binding.submitButton.setBackgroundColor(Color.GRAY);
        }


    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
