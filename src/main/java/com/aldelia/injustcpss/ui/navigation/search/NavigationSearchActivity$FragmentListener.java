package com.aldelia.injustcpss.ui.navigation.search;

/**
 * What NavigationSearchFragment hands its picks to: the hosting activity (this$0). Options: 0 =
 * my location, 1 = choose on the map.
 */
public class NavigationSearchActivity$FragmentListener {
    public final NavigationSearchActivity this$0;

    public NavigationSearchActivity$FragmentListener(NavigationSearchActivity activity) {
        this.this$0 = activity;
    }

    public void onOptionSelected(int option) {
        this$0.onOptionSelected(option);
    }
}
