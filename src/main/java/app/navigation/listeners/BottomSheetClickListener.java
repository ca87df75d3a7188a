/*
 * Forwards a click to the navigation fragment's listener as onClear, and does nothing while that
 * listener is null.
 */
package app.navigation.listeners;

import android.view.View;

import com.aldelia.injustcpss.ui.navigation.NavigationFragment;

public class BottomSheetClickListener implements View.OnClickListener {
    public final NavigationFragment fragment;
    public BottomSheetClickListener(NavigationFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        if (fragment.listener != null)
            fragment.listener.onClear();
    }
}
