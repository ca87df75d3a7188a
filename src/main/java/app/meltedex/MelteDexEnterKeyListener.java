/*
 * Turns the text in the tag field into a tag when Enter is pressed: the text goes to the
 * activity's addTag and the field is cleared.
 */
package app.meltedex;

import android.view.KeyEvent;
import android.view.View;

import com.aldelia.injustcpss.ui.meltedex.MelteDexActivity;

public class MelteDexEnterKeyListener implements View.OnKeyListener {
    public final MelteDexActivity activity;

    public MelteDexEnterKeyListener(MelteDexActivity melteDexActivity) {
        this.activity = melteDexActivity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        try {
            // Only the key-down of Enter is consumed; its key-up and all other keys fall through
            // with false.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    String tag = activity.binding.tagInput.getText().toString();
                    activity.addTag(tag);
                    activity.binding.tagInput.setText("");
                    return true;
                }
            }
        } catch (Exception error) {
            // Any failure while adding the tag is only logged, and the key is reported as not
            // handled.
            error.printStackTrace();
        }
        return false;
    }
}
