/*
 * Handles the "see all" text on the upcoming events row. It starts UpcomingEventsActivity from the
 * fragment held by the adapter's click listener, then calls g on that fragment.
 */
package app.wall.ui;

import android.content.Intent;
import android.view.View;

import com.aldelia.injustcpss.ui.upcomingevents.UpcomingEventsActivity;

/**
 * News
 */
public class UpcomingEventsClickListener implements View.OnClickListener {

    public final WallAdapter adapter;

    public UpcomingEventsClickListener(WallAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.clickListener != null) {
            WallAdapter.OnWallItemClickListener callback = adapter.clickListener;
            WallItemActions actions = (WallItemActions)callback;
            // The intent is built from the fragment's context, so the fragment must be attached
            // when the tap arrives.
            Intent intent = new Intent(actions.fragment.getContext(), UpcomingEventsActivity.class);
            actions.fragment.startActivity(intent);
            // g runs only after startActivity has been called.
            actions.fragment.g();
        }
    }
}
