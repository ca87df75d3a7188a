/*
 * Lets the user look up an origin or a destination and shows the matching places that
 * NavigationSearchViewModel publishes. onViewCreated reads the search mode and an optional hotkey
 * from the host activity's intent. It then sets up the search box, the option rows and the result
 * list, and observes the view model's results. Every search goes through the static search method,
 * which hands the query, the mode and the hotkey id to the view model. SearchTask runs a delayed
 * search only when skipAutoSearch is false and at least 500 ms have passed since lastTypedTime.
 * showResults replaces the result adapter and decides from the current query text which of the
 * options list and the not-found message are visible.
 */
package com.aldelia.injustcpss.ui.navigation.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.data.entities.SimpleListItem;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import app.data.response.RouteSearchRequest;
import app.feed.cards.SimpleListAdapter;
import app.model.compass.CompassHotkey;
import app.navigation.search.LocationAdapter;
import app.navigation.search.LocationPickerListener;
import app.navigation.search.SearchButtonClickListener;
import app.navigation.search.SearchCloseListener;
import app.navigation.search.SearchQueryListener;
import app.navigation.search.SearchResultsCallback;
import app.navigation.search.SimpleListItemClickListener;

/**
 * The origin/destination search: a search box (a search runs 500 ms after typing stops, or on
 * submit), the options "my location" and "choose on map" while the box is empty, and the places
 * found. A pick goes to the listener (NavigationSearchActivity$FragmentListener).
 */
public class NavigationSearchFragment extends Hilt_NavigationSearchFragment {

    /** The views the screen uses. */
    public static final class Binding {
        public final View root;
        public final TextView closeButton;
        public final SearchView searchView;
        public final RecyclerView optionsLayout;
        public final TextView messageLayout;
        public final RecyclerView resultList;

        public Binding(View root, TextView closeButton, SearchView searchView, RecyclerView optionsLayout, TextView messageLayout,
                       RecyclerView resultList) {
            this.root = root;
            this.closeButton = closeButton;
            this.searchView = searchView;
            this.optionsLayout = optionsLayout;
            this.messageLayout = messageLayout;
            this.resultList = resultList;
        }
    }

    public Object listener;
    public Binding binding;
    public NavigationSearchViewModel viewModel;
    /**
     * Written only by showResults: true when the last list given to it was non-null and non-empty.
     */
    public boolean hasResults;
    public long lastTypedTime;
    public boolean skipAutoSearch;
    public Timer searchTimer;
    /**
     * Bound to the main looper, so work posted from the Timer thread runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /** Runs a search for its text once typing has paused for 500 ms. */
    public class SearchTask extends TimerTask {
        public final String query;

        public SearchTask(String query) {
            this.query = query;
        }

        @Override
        public void run() {
            // TimerTask.run executes on the Timer's own thread, so the checks and the search are
            // posted to the main thread, where the fields are also written. Example: with the last
            // keystroke at t=1000, a task that runs at t=1300 sees 300 ms and does nothing, while
            // one that runs at t=1500 or later searches.
            handler.post(() -> {
                if (!skipAutoSearch && System.currentTimeMillis() - lastTypedTime >= 500) {
                    search(NavigationSearchFragment.this, query);
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_navigation_search, container, false);
        binding = new Binding(root, root.findViewById(R.id.btn_close), root.findViewById(R.id.search_view),
                root.findViewById(R.id.options_list), root.findViewById(R.id.txt_message), root.findViewById(R.id.result_list));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(NavigationSearchViewModel.class);
        // Observes with the view's lifecycle, so results stop arriving once the view is destroyed.
        viewModel.results.observe(getViewLifecycleOwner(), new SearchResultsCallback(this));
        // A new Timer for each view, because onDestroyView cancels the previous one and a
        // cancelled Timer cannot take new tasks.
        searchTimer = new Timer();

        boolean origin = searchMode() == NavigationSearchViewModel.MODE_ORIGIN;
        CompassHotkey hotkey = hotkey();
        // A hotkey's own placeholder wins; otherwise the hint depends on the mode, and mode 0
        // means origin.
        binding.searchView.setQueryHint(hotkey != null && hotkey.placeholder != null ? hotkey.placeholder
                : getString(origin ? R.string.search_origin_hint : R.string.search_destination_hint));
        // Expands the search view so the text box is open at once instead of showing only an icon.
        binding.searchView.setIconified(false);
        binding.searchView.setOnQueryTextListener(new SearchQueryListener(this));
        binding.searchView.setOnCloseListener(new SearchCloseListener(this));
        binding.closeButton.setOnClickListener(new SearchButtonClickListener(this));

        ArrayList<SimpleListItem> options = new ArrayList<>();
        // An option is left out only when the hotkey sets it to Boolean.FALSE; a missing hotkey,
        // missing options or a null flag keep it. Ids 0 and 1 tell the two rows apart.
        if (hotkey == null || hotkey.options == null || !Boolean.FALSE.equals(hotkey.options.myLocation)) {
            options.add(option(0, getString(R.string.search_my_location)));
        }
        if (hotkey == null || hotkey.options == null || !Boolean.FALSE.equals(hotkey.options.chooseOnMap)) {
            options.add(option(1, getString(R.string.search_on_map)));
        }
        binding.optionsLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.optionsLayout.setAdapter(new SimpleListAdapter(getContext(), options, new SimpleListItemClickListener(this)));
        binding.resultList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts from an empty list: with no query yet, the options show and the not-found message
        // is hidden.
        showResults(this, new ArrayList<>());

        // A hotkey names what to look for: its places show before anything is typed.
        if (hotkey != null) {
            search(this, "");
        }
    }

    @Override
    public void onDestroyView() {
        if (searchTimer != null) {
            // Cancelling discards pending tasks, so none runs a search after the view and its
            // binding are gone.
            searchTimer.cancel();
            searchTimer = null;
        }
        super.onDestroyView();
    }

    public int searchMode() {
        // Falls back to 0, the origin mode, when the fragment has no activity or the intent has no
        // "searchMode" extra.
        return getActivity() != null ? getActivity().getIntent().getIntExtra("searchMode", 0) : 0;
    }

    public CompassHotkey hotkey() {
        // Null when detached or when the intent carries no "hotkey" extra.
        return getActivity() != null ? (CompassHotkey) getActivity().getIntent().getSerializableExtra("hotkey") : null;
    }

    static SimpleListItem option(int id, String title) {
        SimpleListItem item = new SimpleListItem();
        item.id = id;
        item.title = title;
        return item;
    }

    /** Shows the places found; an empty list after a search says nothing was found. */
    public static void showResults(NavigationSearchFragment fragment, ArrayList<RouteSearchRequest> results) {
        // A null list, which the view model publishes after a failed search, counts as no results.
        fragment.hasResults = results != null && !results.isEmpty();
        fragment.binding.resultList.setAdapter(new LocationAdapter(fragment.getContext(), results, new LocationPickerListener(fragment)));
        String query = fragment.binding.searchView.getQuery().toString();
        // The options appear only while the box is empty. Example: with query "abc" and an empty
        // list, the options are gone and the message shows; with an empty query neither the
        // message nor results hide the options.
        fragment.binding.optionsLayout.setVisibility(query.isEmpty() ? View.VISIBLE : View.GONE);
        fragment.binding.messageLayout.setVisibility(!fragment.hasResults && !query.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public static void search(NavigationSearchFragment fragment, String query) {
        CompassHotkey hotkey = fragment.hotkey();
        // The hotkey id goes along for both modes, but the view model passes it on only for
        // destination searches.
        fragment.viewModel.search(query, fragment.searchMode(), hotkey != null ? hotkey.id : null);
    }
}
