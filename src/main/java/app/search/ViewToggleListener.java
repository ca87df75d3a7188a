/*
 * Switches the search page between its list view (viewMode 0) and its map view (viewMode 1), but
 * only once auto search is on. Going to the map hides the list container, shows the content frame,
 * builds a MapFragment the first time from session settings and puts it in the frame. Going back
 * puts the stored results into the list fragment again and hides the map frame and the extra
 * button.
 */
package app.search;

import android.view.View;

import app.injection.StringResources;
import app.swipe.SessionState;

import com.aldelia.injustcpss.ui.search.SearchPageFragment;
import com.aldelia.maplibrary.data.entities.Coordinate;
import com.aldelia.maplibrary.ui.mappage.MapFragment;
import com.aldelia.maplibrary.ui.utilities.Settings;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

public class ViewToggleListener implements View.OnClickListener {
    public final SearchPageFragment fragment;

    public ViewToggleListener(final SearchPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SearchPageFragment fragment = this.fragment;
        // A click before auto search is enabled changes nothing, not even viewMode.
        if (!fragment.isAutoSearch) {
            return;
        }
        if (fragment.viewMode == 0) {
            fragment.viewMode = 1;
            fragment.binding.title.setText(StringResources.ic_list_aws);
            final SearchPageFragment inner = this.fragment;
            inner.binding.container.setVisibility(View.INVISIBLE);
            inner.binding.contentFrame.setVisibility(View.VISIBLE);
            // The map fragment is built only on the first switch and then kept on the fragment, so
            // later toggles reuse it. It starts at the session coordinate with zoom level 13.
            if(inner.mapFragment == null) {
                Coordinate coordinate = new Coordinate(SessionState.getInstance().coordinate.latitude,
                        SessionState.getInstance().coordinate.longitude);
                Settings settings = new Settings.Builder()
                        .setInitializeCoordinate(coordinate)
                        .setInitializeZoomLevel(13)
                        .setLanguage(SessionState.getInstance().languageCode)
                        .useDefaultTheme(true)
                        .useLibraryMaps(false)
                        .setApiKey(SessionState.getInstance().title)
                        .setSpId(SessionState.getInstance().spId)
                        .setGridMapVisibility(false)
                        .setBuildingLabelVisibility(true)
                        .setBuildingFootprintVisibility(true)
                        .enableLocationButton(false)
                        .enableNavigationButton(false)
                        .build();
                // If construction throws, the error is printed and mapFragment stays null.
                try {
                    inner.mapFragment = new MapFragment(settings, new CampusMapListener(inner, coordinate));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            FragmentManager fragmentManager = inner.getActivity().getSupportFragmentManager();
            if (fragmentManager == null) {
                throw null;
            }
            // The fragment in the content frame is replaced, not added to, so repeated toggles
            // never stack map fragments in the frame.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(inner.binding.contentFrame.getId(), inner.mapFragment);
            transaction.commit();
            fragment = this.fragment;
            // The extra button appears only when results exist and the fragment is not yet ready.
            if(!fragment.isReady && fragment.metaDataList != null) {
                fragment.binding.button.setVisibility(View.VISIBLE);
            }
        } else if(fragment.viewMode == 1) {
            fragment.viewMode = 0;
            // With no stored results, the list fragment keeps whatever it showed before.
            if (fragment.metaDataList != null) {
                fragment.searchListFragment.setResults(fragment.metaDataList);
            }
            fragment.binding.title.setText(StringResources.ic_map_aws);
            fragment.binding.contentFrame.setVisibility(View.INVISIBLE);
            fragment.binding.container.setVisibility(View.VISIBLE);
            // In list mode the button is hidden whatever the readiness, so it can only ever show
            // with the map.
            fragment.binding.button.setVisibility(View.INVISIBLE);
        }
    }
}
