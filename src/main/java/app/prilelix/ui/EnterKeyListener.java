/*
 * Turns an Enter key press in the tag input into a new tag: the typed text goes to
 * PrileLixActivity.addTag and the input is then cleared.
 */
package app.prilelix.ui;

import android.view.KeyEvent;
import android.view.View;

import com.aldelia.injustcpss.ui.prilelix.PrileLixActivity;

public class EnterKeyListener implements View.OnKeyListener {

    public final PrileLixActivity activity;

    public EnterKeyListener(PrileLixActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        try {
            // Only the key-down of Enter is consumed by returning true. Its key-up and every other
            // key return false and get default handling.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    String entered = activity.binding.tagInput.getText().toString();
                    PrileLixActivity.addTag(activity, entered);
                    activity.binding.tagInput.setText("");

                    return true;
                }
            }
        } catch (Exception ex) {
            // On any exception the trace is printed and false is returned, so the key is not
            // consumed.
            ex.printStackTrace();
        }
        return false;
    }
}
