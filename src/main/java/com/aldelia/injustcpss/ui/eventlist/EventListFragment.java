/*
 * Shows a scrolling list of event cards for one space, chosen by a space type and id passed as
 * arguments. newInstance stores the two values in the argument bundle, onCreate reads them back,
 * and onViewCreated wires the RecyclerView, card adapter, click and scroll listeners, then asks
 * EventListViewModel for the first page. The isViewCreated flag makes the inflation and wiring run
 * only once per fragment instance, so a later view creation reuses the same binding, adapter and
 * observer. The adapter is given metaDataList, and the listeners and observer are given this
 * fragment.
 */
package com.aldelia.injustcpss.ui.eventlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mobile.client.R;
import app.ui.binding2.ScrollListBinding;
import app.feed.cards.CardAdapter;
import app.eventlist.EventListItemListener;
import app.eventlist.EventListObserver;
import app.eventlist.EventListScrollListener;

import com.aldelia.injustcpss.data.entities.MetaData;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

public class EventListFragment extends Hilt_EventListFragment {


    public EventListViewModel viewModel;

    public ScrollListBinding binding;
    public String spaceType;
    public int spaceId;

    public ArrayList<MetaData> metaDataList = new ArrayList<>();
    public CardAdapter adapter;
    public boolean isLoaded = false;
    public boolean isRefreshing = false;

    public EventListFragment() {

    }

    public boolean isViewCreated = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (!isViewCreated) {

            View root = getLayoutInflater().inflate(R.layout.fragment_event_list, container, false);
            int id = R.id.recyclerView;
            RecyclerView list = root.findViewById(id);
            // Fails at once with the resource name when the layout has no recycler view, since
            // every later step goes through binding.recyclerList.
            if (list == null) {
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            binding = new ScrollListBinding((FrameLayout) root, list);

        }
        return binding.rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The setup below runs once per fragment, matching onCreateView, which hands back the same
        // root on later calls.
        if (!isViewCreated) {
            isViewCreated = true;

            // ViewModelProvider(this) scopes the view model to this fragment, and its factory
            // comes from getDefaultViewModelProviderFactory in Hilt_EventListFragment.
            viewModel =
                    new ViewModelProvider(this).get(EventListViewModel.class);

            binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new CardAdapter(getContext(), metaDataList, new EventListItemListener(this));
            binding.recyclerList.setAdapter(adapter);
            binding.recyclerList.addOnScrollListener(new EventListScrollListener(EventListFragment.this));

            // The observer is tied to the fragment's lifecycle rather than the view's, and the
            // first load starts only after it is registered, using the values read in onCreate.
            viewModel.events.observe(this, new EventListObserver(this));
            // If onCreate found no arguments, spaceType is null and spaceId is 0, so the view
            // model picks no repository and nothing loads.
            viewModel.loadEvents(spaceType, spaceId);

            isLoaded = true;
        }


    }

    // Lets the item listener open the clicked item.
    public static void onItemClicked(EventListFragment fragment, MetaData data) {
        fragment.openItem(data);
    }

    /**
     * Values go into the argument bundle under the same keys onCreate reads, so they survive the
     * system recreating the fragment.
     */
    public static EventListFragment newInstance(String spaceType, int spaceId) {
        Bundle args = new Bundle();
        EventListFragment fragment = new EventListFragment();
        args.putString("spaceType", spaceType);
        args.putInt("spaceId", spaceId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Both keys must be present, or the fields keep null and 0.
        if (args != null && args.containsKey("spaceType") && args.containsKey("spaceId")) {
            spaceType = args.getString("spaceType");
            spaceId = args.getInt("spaceId");
        }


    }
}
