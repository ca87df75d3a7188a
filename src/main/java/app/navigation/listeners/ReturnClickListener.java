/*
 * Delegates every click to NavigationFragment.swapLocations with the fragment given at
 * construction.
 */
package app.navigation.listeners;

import android.view.View;

import com.aldelia.injustcpss.ui.navigation.NavigationFragment;

public class ReturnClickListener implements View.OnClickListener {

    public final NavigationFragment fragment;

    public ReturnClickListener(NavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NavigationFragment.swapLocations(fragment);
    }
}
