/*
 * Shows one event's details and handles its actions. The intent's event is used only for its id:
 * reloadEvent asks the view model to fetch the full event while a progress dialog is shown.
 * Observers on the model's event, favorite and result LiveData fill the screen and react to
 * changes. The show* helpers put individual parts on screen. The static methods act on a given
 * activity: they open route planning to the first location, close the screen, or reload.
 */
package com.aldelia.injustcpss.ui.event;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.aldelia.injustcpss.data.entities.Location;
import com.aldelia.injustcpss.ui.navigation.NavigationActivity;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import app.event.detail.ActionResultObserver;
import app.event.detail.BannerPagerAdapter;
import app.event.detail.CommandClickListener;
import app.event.detail.EventActivityBase;
import app.event.detail.EventDetailsObserver;
import app.event.detail.FavoriteClickListener;
import app.event.detail.FavoriteStateObserver;
import app.event.detail.MetaDataClickListener;
import app.event.detail.SaveClickListener;
import app.event.detail.SecondCommandClickListener;
import app.event.model.Event;
import app.event.model.EventLocation;
import app.event.model.EventMedia;
import app.event.model.EventSeries;
import app.event.model.EventSponsor;
import app.ui.binding2.EventDetailBinding;
import androidx.lifecycle.ViewModelProvider;
import i.g.a.z.waiting.WaitingDialog;

/**
 * An event: media, title, dates, sponsors, speakers, description, location, series, host and
 * contact, with favourite, navigate, save to calendar and share. The "event" extra may carry only
 * the id: the event is loaded by id.
 */
public class EventActivity extends EventActivityBase {

    /**
     * Generated-style binding with nested groups; the action buttons sit under binding.actions.
     */
    public EventDetailBinding binding;
    public EventViewModel viewModel;
    /**
     * Holds the event from the intent extra. Only its id is read here, to reload it and to find a
     * location for navigation.
     */
    public Event event;
    /**
     * One progress dialog per activity; showProgress and hideProgress both act on it.
     */
    public WaitingDialog progress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EventDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        progress = new WaitingDialog(this);
        viewModel = new ViewModelProvider(this).get(EventViewModel.class);

        // Each toolbar and action button gets its own listener object, and each listener is built
        // with this activity.
        binding.toolbar.setNavigationOnClickListener(new SecondCommandClickListener(this));
        binding.actions.likeIcon.setOnClickListener(new FavoriteClickListener(this));
        binding.actions.contact.setOnClickListener(new CommandClickListener(this));
        binding.actions.save.setOnClickListener(new SaveClickListener(this));
        binding.actions.share.setOnClickListener(new MetaDataClickListener(this));

        // The three observers are registered before reloadEvent, so they are already in place when
        // the loaded event arrives.
        viewModel.event.observe(this, new EventDetailsObserver(this));
        viewModel.favorite.observe(this, new FavoriteStateObserver(this));
        viewModel.result.observe(this, new ActionResultObserver(this));

        event = (Event) getIntent().getSerializableExtra("event");
        reloadEvent(this);
    }

    public void showProgress() {
        progress.show();
    }

    public static void hideProgress(EventActivity activity) {
        activity.progress.hide();
    }

    public static void reloadEvent(EventActivity activity) {
        // With no event or no id, nothing is requested and the progress dialog is never shown.
        if (activity.event != null && activity.event.id != null) {
            activity.showProgress();
            // The id is passed as text; for a numeric id 42 this sends "42".
            activity.viewModel.loadEvent(String.valueOf(activity.event.id));
        }
    }

    /** Navigate: opens route planning to the event's first location. */
    public static void showCommands(EventActivity activity) {
        Event event = activity.event;
        // Only the first location is used. It needs a non-null latitude, so an empty or missing
        // location list leaves the tap with no effect.
        if (event == null || event.locations == null || event.locations.isEmpty() || event.locations.get(0).latitude == null) {
            return;
        }
        EventLocation first = event.locations.get(0);
        Location location = new Location();
        location.latitude = (Double) first.latitude;
        location.longitude = (Double) first.longitude;
        // The LatLng is built from the same two doubles just stored, so
        // location.latitude/longitude and location.latLng always agree.
        location.latLng = new LatLng(location.latitude, location.longitude);
        location.name = first.name;
        if (first.floor != null) {
            // The floor is kept as text, so floor 3 becomes "3". A null floor leaves
            // location.floor unset.
            location.floor = String.valueOf(first.floor);
        }
        Intent intent = new Intent(activity, NavigationActivity.class);
        // NavigationActivity reads the destination under the "destinationLocation" key.
        intent.putExtra("destinationLocation", location);
        activity.startActivity(intent);
    }

    /** Back from the toolbar. */
    public static void showSecondCommands(EventActivity activity) {
        activity.finish();
    }

    /** Offers the given e-mail addresses; the chosen one gets a mail draft titled with the event. */
    public void showOptions(String[] options, String title) {
        // which is the index of the tapped item, so options[which] is the address the user chose.
        new AlertDialog.Builder(this).setTitle(title).setItems(options, (dialog, which) -> {
            // ACTION_SENDTO with a mailto: URI limits the offer to mail apps; the address ends up
            // as the recipient.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + options[which]));
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
            startActivity(Intent.createChooser(intent, title));
        }).show();
    }

    public void showSponsors(List<EventSponsor> sponsors) {
        StringBuilder text = new StringBuilder();
        // Names are joined with a newline only between entries, so ["A","B"] gives "A\nB" with no
        // trailing break, and an empty list clears the view.
        for (EventSponsor sponsor : sponsors) {
            if (text.length() != 0) {
                text.append("\n");
            }
            text.append(sponsor.name);
        }
        binding.sponsorsView.setText(text);
    }

    public void showLocation(EventLocation location) {
        binding.locationView.setText(location.name);
        binding.locationView.setVisibility(View.VISIBLE);
    }

    public void showSeries(EventSeries series) {
        // append adds to the view's current text instead of replacing it, so the series name
        // follows whatever the view already shows.
        binding.seriesView.append(series.name);
    }

    public void showEventUrl(String url) {
        binding.urlLabel.setText(url);
        binding.urlLabel.setVisibility(View.VISIBLE);
        // The link opens through ACTION_VIEW, so any app that handles the URL can take it.
        binding.urlLabel.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
    }

    public void showMedia(ArrayList<EventMedia> media) {
        binding.mediaContainer.setVisibility(View.VISIBLE);
        // Each call replaces the pager's adapter with a new one over the given list.
        binding.mediaPager.setAdapter(new BannerPagerAdapter(media));
    }

    public void showSpaceName(String spaceName) {
        binding.spaceNameView.setText(spaceName);
        binding.spaceNameView.setVisibility(View.VISIBLE);
    }
}
