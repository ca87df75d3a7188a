/*
 * Turns card actions from a CardAdapter into screen changes on the owning EventListFragment. Item
 * taps open NewsActivity for type 4 and EventActivity for type 5. The add action starts
 * NavigationActivity toward an event's first location. Share passes the event to h_2.t, and "more"
 * delegates to EventListFragment.onItemClicked. Each activity launch is followed by
 * fragment.applyTransition(), and the like action does nothing.
 */
package app.eventlist;

import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.injustcpss.data.entities.Location;
import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.event.EventActivity;
import com.aldelia.injustcpss.ui.eventlist.EventListFragment;
import com.aldelia.injustcpss.ui.navigation.NavigationActivity;
import com.aldelia.injustcpss.ui.news.NewsActivity;

import app.feed.cards.CardAdapter;

import i.e.a.b.h.b.h_2;

public class EventListItemListener implements CardAdapter.CardListener {
    public final EventListFragment fragment;
    public EventListItemListener(EventListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onMoreClick(MetaData data) {
        // Delegates entirely to the fragment's static handler, passing the fragment itself as the
        // first argument.
        EventListFragment.onItemClicked(fragment, data);
    }

    @Override
    public void onLikeClick(MetaData data, boolean liked) {

    }

    @Override
    public void onShareClick(final MetaData data) {
        // Null data or data without an event is ignored, so h_2.t only ever receives a non-null
        // event.
        if(data != null && data.event != null){
            h_2.t(fragment.getActivity(), data.event);
        }
    }

    @Override
    public void onAddClick(MetaData data) {
        try {
            // Only type 5 entries whose event has at least one location build a route; every other
            // case falls through with no effect.
            if(data != null && data.type == 5)
                if (data.event != null && data.event.locations != null && data.event.locations.size() != 0) {
                    // The first location's latitude and longitude are cast to Double and unboxed,
                    // so a null coordinate throws here and ends up in the catch below.
                    LatLng latLng = new LatLng((Double)data.event.locations.get(0).latitude, (Double)data.event.locations.get(0).longitude);
                    Location destinationLocation = new Location();
                    if (data.event.locations.get(0).floor != null) {
                        // String.valueOf turns a floor of 2 into "2"; a null floor leaves the
                        // Location's floor unset.
                        destinationLocation.floor =  String.valueOf(data.event.locations.get(0).floor);
                    }
                    destinationLocation.latLng = latLng;
                    // The same point is stored on the Location both whole, as latLng, and split
                    // into separate latitude and longitude fields.
                    destinationLocation.latitude = latLng.latitude;
                    destinationLocation.longitude = latLng.longitude;
                    destinationLocation.name = data.event.locations.get(0).name;
                    Intent intent = new Intent(fragment.getContext(), NavigationActivity.class);
                    // NavigationActivity receives the Location under the "destinationLocation"
                    // key.
                    intent.putExtra("destinationLocation", destinationLocation);
                    fragment.startActivity(intent);
                    fragment.applyTransition();
                }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onItemClick(MetaData data) {
        Intent intent;
        // Only types 4 and 5 open a screen; any other type reaches default and is ignored.
        switch (data.type) {
            case 4:
                intent = new Intent(fragment.getContext(), NewsActivity.class);
                intent.putExtra("news", data.news);
                fragment.startActivity(intent);
                fragment.applyTransition();
                break;
            case 5:
                intent = new Intent(fragment.getContext(), EventActivity.class);
                intent.putExtra("event", data.event);
                fragment.startActivity(intent);
                fragment.applyTransition();
                break;
            default:
                break;
        }
    }
}
