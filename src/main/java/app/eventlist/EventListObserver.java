/*
 * LiveData observer that appends each non-empty page of event results to the fragment's list and
 * refreshes its adapter. A null or empty page sets isRefreshing, which blocks further loads from
 * EventListScrollListener. isLoaded is cleared in every case, so the next scroll to the bottom may
 * load again.
 */
package app.eventlist;

import com.aldelia.injustcpss.ui.eventlist.EventListFragment;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public class EventListObserver implements Observer {
    public final EventListFragment fragment;
    public EventListObserver(EventListFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onChanged(Object o) {
        ArrayList response = (ArrayList) o;
        if(response != null && response.size() != 0){
            // Results accumulate rather than replace: each new page is added after the rows
            // already shown.
            fragment.metaDataList.addAll(response);
            fragment.adapter.items = fragment.metaDataList;
            fragment.adapter.notifyDataSetChanged();
        }else{
            fragment.isRefreshing = true;
        }
        fragment.isLoaded = false;
    }
}
