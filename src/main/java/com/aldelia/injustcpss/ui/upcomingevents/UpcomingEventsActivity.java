/*
 * Shows upcoming events as cards in a vertical RecyclerView whose adapter reads the shared events
 * list directly. onCreate requests the first page with loading set and the waiting dialog shown.
 * Further pages are driven by UpcomingEventsScrollListener, and each page arrives through
 * EventsLoadObserver. The loading and endReached flags are public fields, within reach of those
 * helpers, which are given this activity.
 */
package com.aldelia.injustcpss.ui.upcomingevents;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.data.entities.MetaData;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

import app.feed.cards.CardAdapter;
import app.upcomingevents.EventsLoadObserver;
import app.upcomingevents.UpcomingEventActionHandler;
import app.upcomingevents.UpcomingEventsBaseActivity;
import app.upcomingevents.UpcomingEventsScrollListener;
import androidx.lifecycle.ViewModelProvider;
import i.g.a.z.waiting.WaitingDialog;

/**
 * The list of upcoming events ("see all" on the wall), loaded page by page as it scrolls.
 */
public class UpcomingEventsActivity extends UpcomingEventsBaseActivity {

    public UpcomingEventsViewModel viewModel;
    public ArrayList<MetaData> events = new ArrayList<>();
    public CardAdapter adapter;
    public RecyclerView recyclerView;
    public boolean loading = false;
    public boolean endReached = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upcoming_events);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        // Falls back to a null title when the config or its texts are missing, so the toolbar
        // stays untitled instead of throwing.
        toolbar.setTitle(appConfig != null && appConfig.appTexts != null ? appConfig.appTexts.upcomingEventsTitle : null);
        toolbar.setNavigationOnClickListener(v -> finish());
        loadingDialog = new WaitingDialog(this);
        viewModel = new ViewModelProvider(this).get(UpcomingEventsViewModel.class);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CardAdapter(this, events, new UpcomingEventActionHandler(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new UpcomingEventsScrollListener(this));

        viewModel.events.observe(this, new EventsLoadObserver(this));
        // A favourite change redraws the whole list, since the published card is not looked up in
        // events.
        viewModel.favorite.observe(this, card -> adapter.notifyDataSetChanged());
        // Set before loadMore, so the flag already reads true while the first page is on its way.
        loading = true;
        loadingDialog.show();
        viewModel.loadMore();
    }

    /** Called right after an event was opened from the list. */
    public void onEventOpened() {
    }
}
