/*
 * Routes card actions from the upcoming events list to the activity: a like goes to the view
 * model's setFavorite, a share with an event goes to h_2.t with the activity, and a click on a
 * type 5 card starts EventActivity with that event in the "event" extra.
 */
package app.upcomingevents;

import android.content.Intent;

import app.feed.cards.CardAdapter;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.event.EventActivity;
import com.aldelia.injustcpss.ui.upcomingevents.UpcomingEventsActivity;

import i.e.a.b.h.b.h_2;

/**
 * Card callbacks for the upcoming events list; likes, event actions and card clicks do something,
 * the other callbacks are empty.
 */
public class UpcomingEventActionHandler implements CardAdapter.CardListener {

    public final UpcomingEventsActivity activity;

    public UpcomingEventActionHandler(final UpcomingEventsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLikeClick(final MetaData metaData, final boolean fromShare) {
        // metaData and fromShare are passed on unchecked.
        activity.viewModel.setFavorite(metaData, fromShare);
    }

    @Override
    public void onShareClick(final MetaData metaData) {
        // Shares of cards without an event are ignored.
        if (metaData != null && metaData.event != null) {
            h_2.t(this.activity, metaData.event);
        }
    }

    @Override
    public void onItemClick(final MetaData metaData) {
        // type 5 is an event card
        if (metaData.type == 5) {
            Intent intent = new Intent(activity.getApplicationContext(), EventActivity.class);
            intent.putExtra("event", metaData.event);
            activity.startActivity(intent);
            // onEventOpened is called right after the start request, not when EventActivity
            // returns.
            activity.onEventOpened();
        }
    }

    @Override
    public void onAddClick(final MetaData metaData) {

    }

    @Override
    public void onMoreClick(final MetaData metaData) {

    }
}
