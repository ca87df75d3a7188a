/*
 * Click handler that holds an options array and a title fixed at construction, and passes both to
 * the activity's showOptions on every click; the array is kept by reference.
 */
package app.event.detail;

import android.view.View;

import com.aldelia.injustcpss.ui.event.EventActivity;

public class OptionsClickListener implements View.OnClickListener {
    public final EventActivity activity;
    public final String[] options;
    public final String title;

    public OptionsClickListener(EventActivity activity, String[] options, String title) {
        this.activity = activity;
        this.options = options;
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        activity.showOptions(options, title);
    }
}
