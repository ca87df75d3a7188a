/*
 * Bottom sheet callback that runs NavigationFragment.collapseSheet each time the sheet settles in
 * the collapsed state; all other states and slide progress are ignored.
 */
package app.navigation.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.aldelia.injustcpss.ui.navigation.NavigationFragment;

public class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final NavigationFragment fragment;
    public SheetStateCallback(NavigationFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            // A sheet dragged down to collapsed gets the same collapseSheet handling as the
            // explicit calls made by the options click listeners.
            NavigationFragment.collapseSheet(fragment);
        }
    }
    @Override
    public void onSlide(View bottomSheet, float slideOffset) {}
}
