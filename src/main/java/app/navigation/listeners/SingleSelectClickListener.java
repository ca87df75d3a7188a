/*
 * Keeps a single radio checked in a group of RoleItemBinding rows. A click unchecks the radio of
 * every non-null entry in options, then checks the radio of selectedOption.
 */
package app.navigation.listeners;

import android.view.View;

import com.aldelia.injustcpss.ui.navigation.NavigationOptionsFragment;

import app.ui.binding2.RoleItemBinding;

public class SingleSelectClickListener implements View.OnClickListener {
    public final RoleItemBinding[] options;
    public final RoleItemBinding selectedOption;
    /**
     * The fragment argument is accepted but not stored.
     */
    public SingleSelectClickListener(NavigationOptionsFragment fragment,
            RoleItemBinding[] options, RoleItemBinding selectedOption) {
        this.options = options;
        this.selectedOption = selectedOption;
    }
    @Override
    public void onClick(View view) {
        for (int i = 0; i < options.length; i++) {
            if (options[i] != null)
                options[i].radio.setChecked(false);
        }
        // Checking comes after the loop, so the selection holds even when selectedOption is one of
        // the entries just unchecked; selectedOption must be non-null.
        selectedOption.radio.setChecked(true);
    }
}
