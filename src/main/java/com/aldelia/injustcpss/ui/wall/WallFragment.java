/*
 * Shows the wall feed of news and events in a list, with pull-to-refresh, a chat button and a
 * toolbar themed from SessionState. The first onCreateView inflates and themes the layout; later
 * calls return that same view. The first onViewCreated wires the recycler, adapter and listeners,
 * subscribes observers to WallViewModel's three LiveData streams, and starts the wall and event
 * loads. The helper listeners and observers all receive this fragment and act on its state.
 */
package com.aldelia.injustcpss.ui.wall;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.aldelia.injustcpss.data.entities.Location;
import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.navigation.NavigationActivity;

import androidx.lifecycle.ViewModelProvider;

import app.injection.LayoutIds;
import app.injection.ViewIds;
import app.client.core.binding.WallScreenBinding;
import app.swipe.SessionState;
import app.wall.ui.ChatListClickListener;
import app.wall.ui.WallAdapter;
import app.wall.ui.WallItemActions;
import app.wall.ui.WallItemUpdateObserver;
import app.wall.ui.WallPostsObserver;
import app.wall.ui.WallRefreshListener;
import app.wall.ui.WallRefreshObserver;
import app.wall.ui.WallScrollListener;
import i.g.a.z.waiting.WaitingDialog;

import java.util.ArrayList;

public class WallFragment extends Hilt_WallFragment {

    public WallViewModel viewModel;
    public WaitingDialog helper;
    public WallScreenBinding binding;

    /**
     * The list instance passed to WallAdapter when the adapter is built.
     */
    public ArrayList<MetaData> wallItems = new ArrayList<>();
    public ArrayList<MetaData> pendingItems = new ArrayList<>();

    public WallAdapter adapter;

    public boolean isLoading = false;
    public boolean isRefreshing = false;

    /**
     * Acts only on type 5 items (events) that have at least one location, and always navigates to
     * the first location; any other item is ignored. Any exception, including unboxing a null
     * latitude or longitude through the Double casts, is printed, and then no activity starts.
     */
    public static void openNavigation(WallFragment fragment, MetaData item) {
        try {
            if (item != null && item.type == 5 && item.event != null && item.event.locations != null && item.event.locations.size() != 0) {
                LatLng latLng = new LatLng((Double) item.event.locations.get(0).latitude, (Double) item.event.locations.get(0).longitude);
                Location location1 = new Location();
                // Floor is optional; when it is null the Location keeps its default floor.
                if (item.event.locations.get(0).floor != null) {
                    location1.floor = String.valueOf(item.event.locations.get(0).floor);
                }
                location1.latLng = latLng;
                location1.latitude = latLng.latitude;
                location1.longitude = latLng.longitude;
                location1.name = item.event.locations.get(0).name;

                Intent intent = new Intent(fragment.getContext(), NavigationActivity.class);
                intent.putExtra("destinationLocation", location1);
                fragment.startActivity(intent);
                // Runs only after startActivity has returned without throwing.
                fragment.onNavigationOpened();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set by the first onViewCreated. From then on onCreateView reuses the existing binding and
     * onViewCreated skips setup, so observers, the adapter and listeners are attached once per
     * fragment instance.
     */
    public boolean initialized = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (!initialized) {
        // Each lookup first stores its id in id, so the throw below names the first missing view.
        // For example, if imgChat is absent, id still holds ViewIds.img_chat at the throw.
        View fragmentView = getLayoutInflater().inflate(LayoutIds.fragment_wall, container, false);
        int id = ViewIds.collapsingToolBar;
        CollapsingToolbarLayout collapsingToolbarLayout = fragmentView.findViewById(id);
        if (collapsingToolbarLayout != null) {
            id = ViewIds.img_chat;
            ImageView imgChat = fragmentView.findViewById(id);
            if (imgChat != null) {
                id = ViewIds.linear_chat;
                LinearLayout linearChat = fragmentView.findViewById(id);
                if (linearChat != null) {
                    id = ViewIds.recyclerView;
                    RecyclerView rv = fragmentView.findViewById(id);
                    if (rv != null) {
                        id = ViewIds.swipe_refresh;
                        SwipeRefreshLayout swipeRefresh = fragmentView.findViewById(id);
                        if (swipeRefresh != null) {
                            id = ViewIds.topAppBar;
                            MaterialToolbar materialToolbar = fragmentView.findViewById(id);
                            if (materialToolbar != null) {
                                binding = new WallScreenBinding((CoordinatorLayout) fragmentView, collapsingToolbarLayout, imgChat, linearChat, rv, swipeRefresh, materialToolbar);
                                // The title comes from SessionState apiKey, and every tint and
                                // title color comes from themeColor.
                                this.binding.topAppBar.setTitle(SessionState.getInstance().appTitle);
                                this.binding.topAppBar.setTitleTextColor(SessionState.getInstance().themeColor);
                                this.binding.collapsingToolBar.setCollapsedTitleTextColor(SessionState.getInstance().themeColor);
                                this.binding.collapsingToolBar.setExpandedTitleColor(SessionState.getInstance().themeColor);
                                // 17 is Gravity.CENTER, that is CENTER_HORIZONTAL (1) combined
                                // with CENTER_VERTICAL (16).
                                this.binding.collapsingToolBar.setCollapsedTitleGravity(17);
                                this.binding.imgChat.setColorFilter(SessionState.getInstance().themeColor);
                                // direction must be non-null or equals throws. In rtl mode the
                                // toolbar becomes right-to-left (1 is LAYOUT_DIRECTION_RTL) and
                                // both titles use the bundled font. The chat row always gets the
                                // opposite direction to the mode.
                                if (SessionState.getInstance().direction.equals("rtl")) {
                                    this.binding.topAppBar.setLayoutDirection(1);
                                    // getContext is the wrapper set during onAttach, which
                                    // precedes onCreateView. createFromAsset throws if the font
                                    // file is absent from assets.
                                    Typeface iranSans = Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSansMobile_Bold.ttf");
                                    this.binding.collapsingToolBar.setCollapsedTitleTypeface(iranSans);
                                    this.binding.collapsingToolBar.setExpandedTitleTypeface(iranSans);
                                    this.binding.linearChat.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                                } else {
                                    this.binding.linearChat.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                                }
                                return binding.root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = fragmentView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Returning the same root keeps the views, adapter and listeners set up on the first pass.
        return binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!initialized) {
            initialized = true;
            viewModel = new ViewModelProvider(this).get(WallViewModel.class);
            helper = new WaitingDialog(getContext());
            // recycler view
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter receives the wrapped context, the host activity, the wallItems list and
            // a WallItemActions that refers back to this fragment.
            adapter = new WallAdapter(getContext(), getActivity(), wallItems, new WallItemActions(this));
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.addOnScrollListener(new WallScrollListener(this));
            // observe viewmodel
            viewModel.wallItems.observe(this, new WallPostsObserver(this));
            viewModel.eventItems.observe(this, new WallRefreshObserver(this));
            viewModel.favoriteUpdate.observe(this, new WallItemUpdateObserver(this));
            viewModel.loadWall();
            // Setting the flag after loadWall still comes before any result, because results are
            // posted to the main thread and cannot arrive before this method returns.
            isLoading = true;
            viewModel.loadEvents();
            binding.imgChat.setOnClickListener(new ChatListClickListener(this));
            binding.swipeRefresh.setOnRefreshListener(new WallRefreshListener(this));
        }
    }

    public static void openItem(WallFragment fragment, MetaData item) {
        fragment.openItemDetails(item);
    }
}
